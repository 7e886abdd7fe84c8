/*
 * Covers submitting an order, the order list by state and an order's details against MallServer.
 * address() and order() seed server data through the app's own models, built with their generated
 * factories, the app component's API services and an owner activity. Each call blocks on a Reply
 * until the server answers. ordersScreen records each controller it builds in opened, and close()
 * destroys them and resets the RxJava plugins that the countdown test replaces. Screens and lists
 * are then checked row by row through the static helpers of MallSupport and MallTest.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.started;
import static com.ixtatia.mall.MallSupport.text;
import static com.ixtatia.mall.MallTest.all;
import static com.ixtatia.mall.MallTest.click;
import static com.ixtatia.mall.MallTest.column;
import static com.ixtatia.mall.MallTest.page;
import static com.ixtatia.mall.MallTest.row;
import static com.ixtatia.mall.MallTest.text;
import static com.ixtatia.mall.MallTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixtatia.mall.MallSupport.Reply;
import com.ixtatia.mall.app.PurchaseConstants;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.address.bean.AddResult;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.address.model.EditAddressModel;
import com.ixtatia.mall.ui.address.model.EditAddressModel_Factory;
import com.ixtatia.mall.ui.address.model.EditAddressModel_MembersInjector;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.cart.bean.SubmitOrderRequestEntity;
import com.ixtatia.mall.ui.cart.bean.SubmitOrderResponseEntity;
import com.ixtatia.mall.ui.order.activity.OrderActivity;
import com.ixtatia.mall.ui.order.activity.OrderDetailsActivity;
import com.ixtatia.mall.ui.order.activity.SubmitOrderActivity;
import com.ixtatia.mall.ui.order.injection.CheckoutModelFactory;
import com.ixtatia.mall.ui.order.injection.CheckoutModelMembersInjector;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mallserver.MallServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Submitting an order, the orders and their details, from their screens. */
@RunWith(MallTestRunner.class)
public class OrderTest {

    /** Saves an address of the signed-in user on the server, as the address screen does. */
    static String address(String province, int isDefault) {
        // The model takes its owner activity through a provider, and the lambda passes this one
        // in.
        RxAppCompatActivity owner = MallSupport.activity();
        // The model is built as injection would build it: the service getter is a method reference
        // on the app component, so the service is looked up when it is injected.
        EditAddressModel edit = EditAddressModel_Factory.create(EditAddressModel_MembersInjector.create(
                ApplicationDelegate.getAppComponent()::getFinanceApiService), () -> owner).get();
        AddressData.DataBean a = new AddressData.DataBean();
        a.setReceiverName("李四");
        a.setReceiverPhone("13912345678");
        a.setProvince(province);
        a.setCity("某市");
        a.setDistrict("某区");
        a.setReceiverAddress("幸福路1号");
        a.setReceiverDefault(isDefault);
        // await blocks until the server answers; the id of the new address comes back in the
        // reply's inner data and is returned as a String.
        Reply<AddResult> added = new Reply<>();
        edit.addAddress(a).subscribe(added);
        return (String) added.await().data.data;
    }

    /** Submits an order for qty of goods in a spec (BUY_NOW) as the submit screen does; its id. */
    static String order(String addressId, String goods, String spec, int qty) {
        SubmitOrderRequestEntity.Product product = new SubmitOrderRequestEntity.Product();
        product.setProductId(goods);
        product.setProductSpec(spec);
        // The quantity is sent as a string; the request carries a single product line.
        product.setProductQty(String.valueOf(qty));
        SubmitOrderRequestEntity request = new SubmitOrderRequestEntity();
        request.setPurchaseType("BUY_NOW");
        request.setAddressId(addressId);
        request.setProductInfo(Collections.singletonList(product));
        RxAppCompatActivity owner = MallSupport.activity();
        Reply<SubmitOrderResponseEntity> reply = new Reply<>();
        // Checkout needs both the finance and the user service; submitOrder delivers its result
        // into the same kind of Reply.
        CheckoutModelFactory.create(CheckoutModelMembersInjector.create(ApplicationDelegate.getAppComponent()::getFinanceApiService,
                ApplicationDelegate.getAppComponent()::getUserApiService), () -> owner).get().submitOrder(request, reply);
        return reply.await().data.getDataBean().getShOrderId();
    }

    /**
     * Only screens built by ordersScreen or added by hand are recorded here; screens opened
     * through MallSupport.launch are not.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The orders screen on this tab; destroyed after the test, as the system would once it closes. */
    Activity ordersScreen(int tab) {
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra(OrderActivity.KEY_ORDER_INDEX, tab)).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void close() {
        // Each screen goes through pause, stop and destroy in the order the activity lifecycle
        // requires.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        // Undoes the computation scheduler handler that detailsCountDownShowThePeriodsPayAndCancel
        // installs.
        RxJavaPlugins.reset();
    }

    /** The order list of the tab on screen, once it shows rows. */
    static RecyclerView orderList(Activity orders) {
        ViewPager pager = orders.findViewById(R.id.view_pager);
        // The page's adapter is attached after the page loads, so the lookup is repeated until a
        // list with an adapter is found.
        idleUntil(() -> ((RecyclerView) page(pager).findViewById(R.id.recycler_view)).getAdapter() != null);
        return page(pager).findViewById(R.id.recycler_view);
    }

    /** The submit screen for these cart lines (JSON as the cart list or the product page has them). */
    static SubmitOrderActivity submitScreen(String type, String... lines) {
        // Gson's fromJson reads leniently, which accepts the single-quoted, unquoted-name JSON
        // used below; the LinkedHashSet keeps the lines in the order given.
        LinkedHashSet<CartGoodsListBean.DataBean> goods = new LinkedHashSet<>();
        for (String line : lines) goods.add(new Gson().fromJson(line, CartGoodsListBean.DataBean.class));
        // The set goes into the intent as a Serializable extra, next to the purchase type.
        return (SubmitOrderActivity) MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class)
                .putExtra(PurchaseConstants.purchaseType, type).putExtra(PurchaseConstants.orderList, goods));
    }

    /**
     * Two units at 29.00 come to 58.00; with 10.00 freight below 99.00 the total is 68.00, the sum
     * that aSettledCartIsNotSettledAgain waits for.
     */
    static final String CABLES = "{goodsNumber:'G4004',title:'数据线 快充 1米',goodsPurchaseInfo:'',discountPrice:29.00,quantity:2}";

    @Test
    public void orderSubmittedOpensTheCashierWhosePaymentEndsUnpaid() {
        String token = MallSupport.signIn();
        address("广东省", 1);
        MallServer.get().addToCart(token, "G4018", "", 1);
        SubmitOrderActivity submit = submitScreen(PurchaseConstants.shoppingCartSettlement,
                "{goodsNumber:'G4018',title:'自拍杆 蓝牙款',goodsPurchaseInfo:'',discountPrice:79.00,instalmentPeriod:3,quantity:1}");
        TextView sum = submit.findViewById(R.id.sum_money);
        // The sum is only filled in once the server has answered with the freight, so the test
        // waits for it.
        idleUntil(() -> sum.getText().toString().equals("¥89.00")); // 79.00 and freight 10.00 below 99.00
        // The address is the first row of the product list, since its name is the receiver's; the
        // shop row comes next.
        assertEquals("李四", texts(submit.findViewById(R.id.product_list), R.id.name).get(0));
        assertEquals("商城自营", texts(submit.findViewById(R.id.product_list), R.id.text).get(0)); // the row above the goods
        assertEquals("¥10.00", texts(submit.findViewById(R.id.product_list), R.id.carriage_money).get(0));

        click(submit.findViewById(R.id.submit_order));
        // peek leaves the request queued, so the following get can take it.
        idleUntil(() -> shadowOf(submit).peekNextStartedActivityForResult() != null);
        Intent cashier = shadowOf(submit).getNextStartedActivityForResult().intent;
        String orderId = cashier.getStringExtra("order_id");
        // The cashier URL carries the same 89.00 as the submit screen's sum.
        assertEquals(ApiModule.checkstandUrl + "?amount=89.00&orderId=" + orderId, cashier.getStringExtra("webview_url"));

        // the cashier closes unpaid (its payment through the stand-ins: H5PageTest)
        shadowOf(submit).receiveResult(cashier, Activity.RESULT_CANCELED, null);
        // The submit screen closes even when the cashier returns without data.
        assertTrue(submit.isFinishing());

        // the order on the server: unpaid, in 3 periods, with the freight
        Activity details = detailsScreen(orderId);
        idleUntil(() -> text(details, R.id.tv_state).equals("待付款"));
        assertEquals("3期", text(details, R.id.tv_periods));
        assertEquals("¥10.00", text(details, R.id.tv_postage));
    }

    @Test
    public void aSettledCartIsNotSettledAgain() {
        String token = MallSupport.signIn();
        address("广东省", 1);
        MallServer.get().addToCart(token, "G4004", "", 2);
        // The same cart line is submitted from two screens; only the first is waited on until it
        // reaches the cashier, so the second submits after the cart is empty.
        for (int i = 0; i < 2; i++) {
            SubmitOrderActivity submit = submitScreen(PurchaseConstants.shoppingCartSettlement, CABLES);
            idleUntil(() -> ((TextView) submit.findViewById(R.id.sum_money)).getText().toString().equals("¥68.00"));
            click(submit.findViewById(R.id.submit_order));
            if (i == 0) idleUntil(() -> shadowOf(submit).peekNextStartedActivityForResult() != null);
        }
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("购物车中没有该商品", ShadowToast.getTextOfLatestToast()); // the first order took the cart's goods
    }

    @Test
    public void ordersListedByStateAreCancelledReceivedAndPaid() {
        MallSupport.signIn();
        String a = address("广东省", 1);
        // Created in this order and then paid or shipped, the three orders are listed newest
        // first, one in each state.
        String unpaid = order(a, "G3003", "", 1);
        String toShip = order(a, "G3002", "", 1);
        String toReceive = order(a, "G3001", "", 1);
        MallServer.get().pay(toShip);
        MallServer.get().pay(toReceive);
        MallServer.get().ship(toReceive);

        Activity orders = ordersScreen(OrderActivity.TAB_ALL);
        RecyclerView list = orderList(orders);
        assertEquals(Arrays.asList("待收货", "待发货", "待付款"), column(list, R.id.tv_order_state));

        // The confirm button of the row offering receipt confirmation turns that first row into a
        // completed order.
        click(row(list, text("确认收货")).findViewById(R.id.tv_confirm));
        idleUntil(() -> column(list, R.id.tv_order_state).get(0).equals("已完成"));
        click(row(list, text("立即结算")).findViewById(R.id.tv_confirm)); // pay: the cashier page
        // The amount is the unpaid order's 259.00, the price of G3003 (also shown in
        // detailsOfAShippedOrderConfirmTheReceipt).
        assertEquals(ApiModule.checkstandUrl + "?amount=259.00&orderId=" + unpaid,
                started(UserLoadH5Activity.class).getStringExtra("webview_url"));
        click(row(list, text("立即结算")).findViewById(R.id.tv_cancel));
        // Cancelling asks for confirmation in a dialog first; the order stays third in the list
        // and its state becomes cancelled.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        idleUntil(() -> column(list, R.id.tv_order_state).get(2).equals("已取消"));

        // the 待发货 tab: the paid order only
        click(all(orders.findViewById(R.id.magic_indicator), text("待发货")).get(0));
        RecyclerView shipping = orderList(orders);
        // Only the paid order that has not been shipped is listed on this tab.
        idleUntil(() -> column(shipping, R.id.tv_order_state).equals(Collections.singletonList("待发货")));
    }

    @Test
    public void ordersScreenTurnedStillSwitchesTabs() {
        MallSupport.signIn();
        MallServer.get().pay(order(address("广东省", 1), "G3002", "", 1));
        // recreate rebuilds the screen as a configuration change would; without a tab extra the
        // screen opens on its default tab.
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class).setup().recreate();
        opened.add(controller);
        Activity orders = controller.get();
        click(all(orders.findViewById(R.id.magic_indicator), text("待发货")).get(0));
        RecyclerView shipping = orderList(orders);
        idleUntil(() -> column(shipping, R.id.tv_order_state).equals(Collections.singletonList("待发货")));
    }

    @Test
    public void ordersLoadTheNextPageAtTheEndAndRefreshOnAPull() {
        MallSupport.signIn();
        String a = address("广东省", 1);
        // Eleven unpaid orders are one more than the ten rows of the first page, as the wait below
        // shows.
        for (int i = 0; i < 11; i++) order(a, "G4012", "", 1);
        Activity orders = ordersScreen(OrderActivity.TAB_PENDING_PAYMENT);
        RecyclerView list = orderList(orders);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);

        // Reaching row 9 loads the second page, which holds only the eleventh order.
        list.smoothScrollToPosition(9); // the scroll stops at the last row: the next page
        idleUntil(() -> list.getAdapter().getItemCount() == 11);

        // The new order at 29.90 becomes the newest row, so seeing it first proves that the pull
        // reloaded the list from the first page.
        order(a, "G4006", "", 1);
        ((SmartRefreshLayout) page(orders.findViewById(R.id.view_pager)).findViewById(R.id.refresh_layout)).autoRefresh();
        idleUntil(() -> column(list, R.id.tv_total_money).get(0).equals(" ¥ 29.90"));
        assertEquals(10, list.getAdapter().getItemCount()); // the first page again
    }

    /**
     * The details screen loads the order whose id is passed in the order_id extra.
     */
    static Activity detailsScreen(String orderId) {
        return MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("order_id", orderId));
    }

    @Test
    public void detailsCountDownShowThePeriodsPayAndCancel() {
        MallSupport.signIn();
        // The clock is installed before the screen opens, so the countdown's interval runs on it
        // from the start.
        TestScheduler clock = new TestScheduler(); // the countdown's clock
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        String id = order(address("广东省", 1), "G1001", "白色 128G", 1);
        Activity details = detailsScreen(id);
        idleUntil(() -> text(details, R.id.tv_state).equals("待付款"));
        // A zero height would mean the content is covered by the header.
        assertTrue(details.findViewById(R.id.scroll_view).getHeight() > 0); // below the red header, not behind it
        assertEquals("12期", text(details, R.id.tv_periods));
        assertEquals("白色 128G", texts(details.findViewById(R.id.recycler_view), R.id.tv_spec).get(0));
        assertEquals("¥0.00", text(details, R.id.tv_postage));
        assertEquals(id, text(details, R.id.tv_order_number));
        String left = text(details, R.id.tv_close_time);
        // Fixed-width HH:MM:SS strings compare in time order, so the time left must be above 29
        // minutes and at most 30.
        assertTrue(left.compareTo("00:29:00") > 0 && left.compareTo("00:30:00") <= 0);
        // The first tick shows the server's value, so two seconds are needed before the shown time
        // drops below it.
        clock.advanceTimeBy(2, TimeUnit.SECONDS); // the first tick shows the time the server gave
        idleUntil(() -> text(details, R.id.tv_close_time).compareTo(left) < 0);

        click(details.findViewById(R.id.layout_periods));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView periods = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        assertEquals(12, periods.getAdapter().getItemCount());
        // 2399.00 over 12 periods is 199.9166…, shown as 199.91, so the per-period amount is not
        // rounded half up.
        assertEquals(Arrays.asList("1/12", "¥199.91"), Arrays.asList(column(periods, R.id.tv_periods).get(0), column(periods, R.id.tv_terminally).get(0)));
        ShadowDialog.getLatestDialog().dismiss();

        click(details.findViewById(R.id.tv_confirm)); // 立即付款: the cashier
        // get takes the queued request, so the cancel below starts from an empty queue.
        Intent cashier = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(ApiModule.checkstandUrl + "?amount=2399.00&orderId=" + id, cashier.getStringExtra("webview_url"));

        click(details.findViewById(R.id.tv_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Once cancelled, the screen finishes; a fresh details screen shows the cancelled state
        // and hides the bottom buttons.
        idleUntil(details::isFinishing);
        Activity cancelled = detailsScreen(id);
        idleUntil(() -> text(cancelled, R.id.tv_state).equals("已取消"));
        assertEquals(View.GONE, cancelled.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void detailsOfAShippedOrderConfirmTheReceipt() {
        MallSupport.signIn();
        String id = order(address("广东省", 1), "G3003", "", 1);
        MallServer.get().pay(id);
        MallServer.get().ship(id);
        Activity details = detailsScreen(id);
        // A paid and shipped order offers receipt confirmation on the details screen's main
        // button.
        idleUntil(() -> text(details, R.id.tv_confirm).equals("确认收货"));
        assertEquals("¥259.00", text(details, R.id.tv_amount));
        click(details.findViewById(R.id.tv_confirm));
        idleUntil(details::isFinishing);
        Activity done = detailsScreen(id);
        // Confirming closes the screen; reopening the order shows it as completed.
        idleUntil(() -> text(done, R.id.tv_state).equals("已完成"));
    }
}
