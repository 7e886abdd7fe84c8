package com.ixtatia.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.ixtatia.mall.MallSupport.Reply;
import com.ixtatia.mall.app.component.AppComponent;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.address.bean.AddResult;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.address.bean.AddressSet;
import com.ixtatia.mall.ui.address.model.AddressListModel;
import com.ixtatia.mall.ui.address.model.AddressListModel_Factory;
import com.ixtatia.mall.ui.address.model.AddressListModel_MembersInjector;
import com.ixtatia.mall.ui.address.model.EditAddressModel;
import com.ixtatia.mall.ui.address.model.EditAddressModel_Factory;
import com.ixtatia.mall.ui.address.model.EditAddressModel_MembersInjector;
import com.ixtatia.mall.ui.cart.bean.SubmitOrderRequestEntity;
import com.ixtatia.mall.ui.cart.bean.SubmitOrderResponseEntity;
import com.ixtatia.mall.ui.order.bean.OrderListBean;
import com.ixtatia.mall.ui.order.injection.CheckoutModel;
import com.ixtatia.mall.ui.order.injection.CheckoutModelFactory;
import com.ixtatia.mall.ui.order.injection.CheckoutModelMembersInjector;
import com.ixtatia.mall.ui.order.injection.OrderListModel;
import com.ixtatia.mall.ui.order.injection.OrderListModelFactory;
import com.ixtatia.mall.ui.order.injection.OrderListModelMembersInjector;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Collections;
import java.util.List;

import mallserver.MallServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Server rules of addresses and orders, through the app's models (their screens: AddressTest, OrderTest). */
@RunWith(MallTestRunner.class)
public class OrderAddressTest {

    private final AppComponent app = ApplicationDelegate.getAppComponent();
    private RxAppCompatActivity activity;
    private EditAddressModel edit;

    @Before
    public void setUp() {
        MallSupport.signIn();
        activity = MallSupport.activity();
        edit = EditAddressModel_Factory.create(EditAddressModel_MembersInjector.create(app::getFinanceApiService),
                () -> activity).get();
    }

    private AddressData.DataBean address(String province, int isDefault) {
        AddressData.DataBean a = new AddressData.DataBean();
        a.setReceiverName("李四");
        a.setReceiverPhone("13912345678");
        a.setProvince(province);
        a.setCity("某市");
        a.setDistrict("某区");
        a.setReceiverAddress("幸福路1号");
        a.setReceiverDefault(isDefault);
        Reply<AddResult> added = new Reply<>();
        edit.addAddress(a).subscribe(added);
        a.setAddressId((String) added.await().data.data);
        return a;
    }

    private List<AddressData.DataBean> addresses() {
        AddressListModel list = AddressListModel_Factory.create(AddressListModel_MembersInjector.create(
                app::getFinanceApiService), () -> activity).get();
        Reply<AddressSet> set = new Reply<>();
        list.getAddressList(1, 20).subscribe(set);
        return set.await().data.getData().getRecords();
    }

    private Reply<SubmitOrderResponseEntity> submit(String type, String addressId, String goods, String spec, int qty) {
        SubmitOrderRequestEntity.Product product = new SubmitOrderRequestEntity.Product();
        product.setProductId(goods);
        product.setProductSpec(spec);
        product.setProductQty(String.valueOf(qty));
        SubmitOrderRequestEntity request = new SubmitOrderRequestEntity();
        request.setCustomerPhone("");
        request.setPurchaseType(type);
        request.setAddressId(addressId);
        request.setProductInfo(Collections.singletonList(product));
        CheckoutModel checkout = CheckoutModelFactory.create(CheckoutModelMembersInjector.create(
                app::getFinanceApiService, app::getUserApiService), () -> activity).get();
        Reply<SubmitOrderResponseEntity> reply = new Reply<>();
        checkout.submitOrder(request, reply);
        return reply.await();
    }

    private OrderListModel orders() {
        RxFragment fragment = MallSupport.fragment();
        return OrderListModelFactory.create(OrderListModelMembersInjector.create(app::getFinanceApiService),
                () -> fragment).get();
    }

    @Test
    public void aNewDefaultAddressIsTheOnlyDefault() {
        String first = address("广东省", 1).getAddressId();
        String second = address("浙江省", 1).getAddressId();
        for (AddressData.DataBean a : addresses()) {
            assertEquals(a.getAddressId().equals(second) ? 1 : 0, a.getReceiverDefault());
        }
        assertNotEquals(first, second);
    }

    @Test
    public void aPaidOrderCannotBeCancelled() {
        String addressId = address("广东省", 1).getAddressId();
        String paid = submit("BUY_NOW", addressId, "G3003", "", 1).data.getDataBean().getShOrderId();
        MallServer.get().pay(paid);
        OrderListModel orders = orders();

        Reply<BaseEntity> refused = new Reply<>();
        orders.cancelOrder(paid, refused);
        assertEquals("订单当前状态不能取消", refused.await().message);

        Reply<OrderListBean> list = new Reply<>();
        orders.loadOrderList("0", 1, 10, list);
        assertEquals(51, list.await().data.getData().getRecords().get(0).getOrderStatus());
    }
}
