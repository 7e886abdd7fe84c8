/*
 * Shows a paged list of orders of one type, taken from the "type" argument, in a RecyclerView with
 * pull-to-refresh and paging when the list is scrolled to its end. Every request goes through
 * mPresenter.loadOrders(type, page, pageSize, isLoadMore). Results are handled by onDataLoaded,
 * and a failed request by netError; these share pageNum, isLoading, noMoreData and the accumulated
 * orders list with the scroll listener. Adapter callbacks confirm receipt, cancel an order after a
 * confirmation dialog, or open a web checkout page through ARouter. The fragment listens on
 * EventBus between initView and onDestroyView and reloads on "refresh_order_list" events while
 * visible.
 */
package com.ixtatia.mall.ui.order.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.component.FragmentComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.LazyFragment;
import com.ixtatia.mall.ui.order.activity.OrderActivity;
import com.ixtatia.mall.ui.order.adapter.OrderAdapter;
import com.ixtatia.mall.ui.order.bean.OrderInfoBean;
import com.ixtatia.mall.ui.order.popup.CancelOrderDialog;
import com.ixtatia.mall.ui.order.presenter.OrderListPresenter;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends LazyFragment<OrderListPresenter> {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in initView but attached to the RecyclerView only when the first page arrives in
     * onDataLoaded.
     */
    private OrderAdapter adapter;
    /**
     * Read once from the "type" argument, defaulting to an empty string, and passed unchanged to
     * every loadOrders call.
     */
    private String orderType;
    /**
     * 1-based page to request. The scroll listener increments it before a load-more, netError
     * undoes that increment if the load-more fails, and every full reload sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * isLoading blocks duplicate scroll-triggered requests until onDataLoaded or netError clears
     * it. noMoreData stops paging once a page comes back shorter than pageSize.
     */
    private boolean isLoadMore, isLoading, noMoreData;
    private LinearLayoutManager layoutManager;
    private boolean firstLoad = true;
    /**
     * With 10, a page of 7 orders sets noMoreData. A page of exactly 10 leaves it false, so one
     * more request is made, and it may come back empty.
     */
    private int pageSize = 10;
    /**
     * Accumulates every loaded page and is handed to the adapter as a whole after each load.
     */
    private List<OrderInfoBean> orders = new ArrayList<>();
    /**
     * Holds at most one dialog; cancelOrder drops the previous one before building a new one.
     */
    private CancelOrderDialog cancelDialog;

    @Override
    protected void initView() {
        // getArguments() must return a Bundle here, otherwise this line throws
        // NullPointerException.
        orderType = getArguments().getString("type", "");
        adapter = new OrderAdapter();
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        setupListeners();
        // A pull-to-refresh reloads page 1 without the loading dialog; onDataLoaded ends the
        // refresh animation.
        mRefreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> onRefresh(refreshLayout));
        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists.
        EventBusUtils.register(this);
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        pageNum = 1;
        mPresenter.loadOrders(orderType, pageNum, pageSize, false);
    }

    @Override
    protected void lazyInit() {
        // Loads only while the shared OrderActivity.sNeedRefresh flag is set, then clears it, so
        // later lazyInit calls skip loading until the flag is set again.
        if (OrderActivity.sNeedRefresh) {
            showLoadingDialog();
            mPresenter.loadOrders(orderType, pageNum, pageSize, false);
            OrderActivity.sNeedRefresh = false;
        }
    }

    private void setupListeners() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Uses the last completely visible position, so paging starts only when the last
                // row is fully on screen.
                int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                //滚到最后一条数据，
                if (totalItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition == (totalItemCount - 1)
                        && !isLoading && !noMoreData) {
                    // Set before the request so further idle events do nothing until the result or
                    // error arrives.
                    isLoading = true;
                    pageNum++;
                    showLoadingDialog();
                    mPresenter.loadOrders(orderType, pageNum, pageSize, true);
                }
            }
        });    //确认收货
        adapter.setListener(new OrderAdapter.OrderActionListener() {
            @Override
            public void confirmOrder(String orderId) {
                showLoadingDialog();
                mPresenter.confirmReceipt(orderId);
                StatisticsUtils.trackClick(ClickEventNames.clickReceive, mPageId, PageNames.pageMyCenterOrder, orderId);
            }    //取消订单

            @Override
            public void cancelOrder(String orderId) {
                // Dismisses any dialog still open, so taps on several orders never stack dialogs.
                if (cancelDialog != null) {
                    cancelDialog.dismiss();
                    cancelDialog = null;
                }
                // The order is cancelled only through doCancelOrder, which runs when the dialog's
                // confirm button is tapped.
                cancelDialog = new CancelOrderDialog.CancelDialogBuilder(getActivity(), () -> doCancelOrder(orderId)).build();
                cancelDialog.show();
                StatisticsUtils.trackClick(ClickEventNames.clickDelete, mPageId, PageNames.pageMyCenterOrder,
                        orderId);
            }

            private void doCancelOrder(String orderId) {
                showLoadingDialog();
                mPresenter.cancelOrder(orderId);
            }    //去结算

            @Override
            public void settleOrder(OrderInfoBean order) {
                Bundle bundle = new Bundle();
                bundle.putString("activity_title", "收银台");
                bundle.putBoolean("no_title", true);
                bundle.putString("page_Id", PageNames.pageMyCenterOrder);
                bundle.putString("order_id", order.getShOrderId());
                // The checkout URL carries the order's amount and id as query parameters, e.g.
                // checkstandUrl?amount=<shouldAmount>&orderId=<shOrderId>.
                bundle.putString("webview_url", ApiModule.checkstandUrl + "?amount=" + order.getShouldAmount() + "&orderId=" + order.getShOrderId());
                ARouter.getInstance().build("/usercenter/UserLoadH5Activity").with(bundle).navigation();
                StatisticsUtils.trackClick(ClickEventNames.clickPay, mPageId, PageNames.pageMyCenterOrder,
                        order.getShOrderId());
            }
        });
    }

    /**
     * For a load-more, the page is appended; otherwise it replaces the list and pageNum returns to
     * 1. Example: a refresh returning 3 orders clears the list, keeps those 3 and sets noMoreData.
     * A load-more returning 10 appends them and keeps paging enabled.
     */
    public void onDataLoaded(List<OrderInfoBean> orders, boolean isLoadMore) {
        mRefreshLayout.finishRefresh();
        this.isLoadMore = isLoadMore;
        isLoading = false;
        noMoreData = orders.size() < pageSize;
        if (!isLoadMore) {
            pageNum = 1;
            this.orders.clear();
        }
        this.orders.addAll(orders);
        if (firstLoad) {
            // Attaching the adapter only once data exists keeps an empty adapter off the list
            // before the first load.
            mRecyclerView.setAdapter(adapter);
            firstLoad = false;
        }
        adapter.setOrders(this.orders);
    }

    /**
     * Dismisses the dialog but keeps the reference; cancelOrder replaces it on the next cancel.
     */
    public void dismissCancelDialog() {
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Hidden fragments ignore the event, and events of any other type are ignored too.
        if (!this.isHidden() && "refresh_order_list".equals(event.getType())) {
            reloadData();
        }
    }

    /**
     * Only a pending scroll load-more is rolled back. For example, a failed request for page 3
     * returns pageNum to 2, so the next scroll to the end asks for page 3 again.
     */
    @Override
    public void netError() {
        super.netError();
        if (isLoading) {
            isLoading = false;
            pageNum--;
        }
    }

    @Override
    protected void refresh() {
        super.refresh();
        showLoadingDialog();
        // A retry loads the list again from page 1; a failed load-more gave its page back in
        // netError.
        pageNum = 1;
        mPresenter.loadOrders(orderType, pageNum, pageSize, false);
    }

    /**
     * Does nothing while OrderActivity.sNeedRefresh is set, leaving that load to lazyInit.
     * Otherwise it reloads page 1 with the loading dialog.
     */
    public void reloadData() {
        if (!OrderActivity.sNeedRefresh) {
            pageNum = 1;
            isLoadMore = false;
            showLoadingDialog();
            mPresenter.loadOrders(orderType, pageNum, pageSize, isLoadMore);
        }
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base class tears down the view, so no event is delivered to a
        // fragment without views.
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }
}
