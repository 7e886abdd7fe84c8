/*
 * Order confirmation screen, reached through the router path on the class. initView reads the
 * purchase type and the selected cart items from the intent, sets up the list adapter, subscribes
 * to the event bus and asks the presenter for the default address. showOrderSummary builds the
 * list rows and the price shown at the bottom. Address changes flow two ways: tapping the address
 * row posts an OrderAddressHolder that opens address selection, and the result returns through
 * onActivityResult to the presenter's freight lookup. Submitting passes the purchase type, the
 * chosen address id and the adapter's goods to the presenter.
 */
package com.ixtatia.mall.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.address.SelectAddressActivity;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.order.adapter.SubmitOrderAdapter;
import com.ixtatia.mall.ui.order.bean.CreateAddressEntity;
import com.ixtatia.mall.ui.order.bean.DetailOwnerTitleEntity;
import com.ixtatia.mall.ui.order.bean.TotalSumEntity;
import com.ixtatia.mall.ui.order.model.OrderAddressHolder;
import com.ixtatia.mall.ui.order.model.OrderTextHolder;
import com.ixtatia.mall.ui.order.presenter.SubmitOrderPresenter;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.StatisticsUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/usercenter/SubmitOrderActivity")
public class SubmitOrderActivity extends BaseActivity<SubmitOrderPresenter> {

    @BindView(R.id.sum_money)
    TextView sumMoney;
    @BindView(R.id.submit_order)
    TextView submitOrder;
    @BindView(R.id.product_list)
    RecyclerView recyclerView;

    /**
     * Built from the intent's LinkedHashSet, so items keep the order in which they were added;
     * empty rather than null when no set was passed.
     */
    ArrayList<CartGoodsListBean.DataBean> goodsList;
    SubmitOrderAdapter adapter;
    String purchaseType;
    /**
     * Set through setOrderId; a result for request code 1 closes this screen only once it is
     * non-empty.
     */
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected void initView() {
        // Assumes the launching intent carries extras; a missing purchaseType falls back to an
        // empty string.
        Bundle extras = getIntent().getExtras();
        purchaseType = extras.getString("purchaseType", "");
        LinkedHashSet<CartGoodsListBean.DataBean> orderSet = (LinkedHashSet<CartGoodsListBean.DataBean>) extras.getSerializable("orderList");
        if (orderSet != null) {
            goodsList = new ArrayList<>(orderSet);
        } else {
            goodsList = new ArrayList<>();
        }
        initRecyclerView();
        // Registered here and unregistered in onDestroy; this delivers the OrderAddressHolder and
        // OrderTextHolder events handled below on the main thread.
        EventBusUtils.register(this);
        mPresenter.loadDefaultAddress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsUtils.onPageStart(ViewNames.viewProductListDetailsOrder);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, so each visible period is timed under the same page
        // name.
        StatisticsUtils.onPageEnd(ViewNames.viewProductListDetailsOrder, mPageId, "product_list_details_order");
    }

    private void initRecyclerView() {
        adapter = new SubmitOrderAdapter(mPageId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The back button and the submit button share this handler, which switches on the clicked
     * view's id.
     */
    @OnClick({R.id.submit_order, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, "product_list_details_order");
                finish();
                break;
            case R.id.submit_order:
                StatisticsUtils.trackClick(ClickEventNames.clickSubmit, mPageId, "product_list_details_order");
                // The submit button is enabled only while the adapter's address has a non-empty id
                // (see updateSubmitButton), so a normal tap always has one here.
                AddressData.DataBean address = adapter.getAddress();
                String addressId = address.getAddressId();
                mPresenter.submitOrder(purchaseType, addressId, adapter.getGoodsList());
                break;
        }
    }

    /**
     * Rows are added in a fixed order: the address (or a CreateAddressEntity placeholder when
     * there is none), a title row, the goods, then a total row. The bottom price is the goods
     * total plus freight. For example, 10.00 × 2 + 5.50 × 1 = 25.50 plus 6.00 freight displays
     * "¥31.50".
     */
    public void showOrderSummary(AddressData.DataBean address, BigDecimal freight) {
        List<Object> orderEntries = new ArrayList<>();
        if (address != null) {
            orderEntries.add(address);
        } else {
            orderEntries.add(new CreateAddressEntity());
        }
        orderEntries.add(new DetailOwnerTitleEntity());
        if (goodsList != null && goodsList.size() > 0) {
            // The adapter's goods are replaced only when this screen has items. The total below is
            // computed from the adapter's list, so with no items it uses whatever list the adapter
            // already held.
            adapter.setGoodsList(goodsList);
            orderEntries.addAll(goodsList);
        }
        BigDecimal total = calculateTotal(adapter.getGoodsList());
        orderEntries.add(new TotalSumEntity(total, freight));
        adapter.setItems(orderEntries);
        BigDecimal parityTotal = total.add(freight);
        // compareTo == 1 means strictly positive; a zero sum leaves the previous text unchanged.
        // setScale with ROUND_DOWN truncates, so 31.509 shows as "¥31.50".
        if (parityTotal.compareTo(BigDecimal.ZERO) == 1) {
            sumMoney.setText(String.format("¥%s", parityTotal.setScale(2, BigDecimal.ROUND_DOWN).toString()));
        }
        // Runs after setItems, so the button state reflects the address that was just placed in
        // the adapter.
        updateSubmitButton();
    }

    /**
     * Sums discount price × quantity over items whose discount price is above zero; other items
     * add nothing. For example, prices 10.00 and 0 with quantities 2 and 3 give 20.00. An empty or
     * null list gives 0.
     */
    private BigDecimal calculateTotal(List<CartGoodsListBean.DataBean> goodsList) {
        BigDecimal total = new BigDecimal(0);
        if (goodsList != null && goodsList.size() > 0) {
            for (CartGoodsListBean.DataBean goods : goodsList) {
                if (goods.getDiscountPrice().compareTo(BigDecimal.ZERO) == 1) {
                    total = total.add(goods.getDiscountPrice().multiply(BigDecimal.valueOf(goods.getQuantity())));
                }
            }
        }
        return total;
    }

    private void updateSubmitButton() {
        // An empty or null address id disables submission; the placeholder row for a missing
        // address leaves it disabled.
        if (!TextUtils.isEmpty(adapter.getAddress().getAddressId())) {
            submitOrder.setEnabled(true);
        } else {
            submitOrder.setEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderAddressHolder holder) {
        // Opens address selection with the row's current address; the chosen address comes back
        // through onActivityResult.
        SelectAddressActivity.start(this, "product_list_details_order", holder.address, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderTextHolder holder) {
        // The event's value is shown as it is, without the truncation to two places applied in
        // showOrderSummary.
        sumMoney.setText(String.format("¥%s", holder.getValue()));
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is handled first and always returns, so its result never reaches the
        // address branch below.
        if (requestCode == 1) {
            if (TextUtils.isEmpty(orderId)) {
                return;
            }
            finish();
            return;
        }
        // Result of the address selection screen
        if (resultCode == RESULT_OK && requestCode == SelectAddressActivity.REQUEST_CODE_SELECT_ADDRESS && data != null) {
            Serializable serializable = data.getSerializableExtra("SELECT_ADDRESS");
            // A null address clears the adapter's address without a freight lookup or a rebuild of
            // the summary rows.
            if (serializable == null) {
                adapter.setAddress(null);
                return;
            }
            AddressData.DataBean address = (AddressData.DataBean) serializable;
            // The total is not recalculated here; the presenter receives the selected address and
            // the full goods list to load freight.
            mPresenter.loadFreight(address, getGoodsList());
        }
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the activity's own list, so changes made by a caller show up in this screen.
     */
    public ArrayList<CartGoodsListBean.DataBean> getGoodsList() {
        return goodsList;
    }
}
