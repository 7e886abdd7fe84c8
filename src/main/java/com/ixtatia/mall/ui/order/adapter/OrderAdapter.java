/*
 * Shows a list of orders, or a single "no order" row when the list is missing or empty. setOrders
 * replaces the list and refreshes everything. Each bound order row builds a nested goods list and
 * picks which buttons to show from the order status. Button taps go to the listener set through
 * setListener. A tap on the row or its goods list opens the order details page through ARouter.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.ui.order.bean.OrderInfoBean;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //订单为空时显示的View类型
    public static final int VIEW_TYPE_EMPTY = -1;
    /**
     * The list is stored as given, not copied, so outside changes to it show up only after
     * setOrders or another notify call.
     */
    private List<OrderInfoBean> orders;
    /**
     * This must be set before a cancel or confirm button is tapped, because the click handlers
     * call it without a null check.
     */
    private OrderActionListener listener;

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    public void setOrders(List<OrderInfoBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null list reports the empty type for whatever position is asked.
        // getItemCount reports one item in that case, so exactly one empty row appears.
        if (orders == null || orders.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        // The base adapter returns 0 here, so every real order uses the order-row layout.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == VIEW_TYPE_EMPTY) {
            View emptyView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_order_empty, viewGroup, false);
            return new EmptyViewHolder(emptyView);
        }
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_mall_order_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The empty row has nothing to fill, and orders may be null here, so binding stops before
        // any list access.
        if (getItemViewType(i) == VIEW_TYPE_EMPTY) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        OrderInfoBean info = orders.get(i);
        // Turning off nested scrolling lets the inner goods list lay out at full height and scroll
        // with the outer list.
        holder.mRecyclerView.setNestedScrollingEnabled(false);

        String refundStatus = "";
        // Only pay statuses 5, 6 and 7 pass their status message to the goods rows; for example,
        // status 6 with message "M" shows "M" on every goods row, and any other status hides it.
        if (info.getPayStatus() == 5 || info.getPayStatus() == 6 || info.getPayStatus() == 7) {
            refundStatus = info.getPayStatusMsg();
        }

        //填充订单的商品列表
        OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(false, refundStatus);
        // A fresh goods adapter and layout manager are set on every bind, so a recycled row never
        // keeps goods from a different order. The goods rows are created non-clickable.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(holder.mRecyclerView.getContext()));
        holder.mRecyclerView.setAdapter(orderDetailsAdapter);
        orderDetailsAdapter.setGoodsList(info.getShOrderDetailDtos());
        holder.mTvOrderState.setText(info.getOrderStatusMsg());
        // getStatusColor must return a color resource id, because ContextCompat resolves it as a
        // resource.
        holder.mTvOrderState.setTextColor(ContextCompat.getColor(holder.mTvOrderState.getContext(), info.getStatusColor()));
        // With an amount of 99.00 this shows " ¥ 99.00", with the leading space included.
        holder.mTvTotalMoney.setText(String.format(" ¥ %s", info.getShouldAmount()));

        //订单状态为1时显示“取消”和“立即结算”按钮
        if (info.getOrderStatus() == 1) {
            holder.mTvCancel.setVisibility(View.VISIBLE);
            holder.mTvConfirm.setVisibility(View.VISIBLE);
            holder.mTvConfirm.setText(holder.mTvConfirm.getResources().
                    getString(R.string.text_immediate_settlement));
        } else if (info.getOrderStatus() == 61) {//订单状态为61时只显示“确认收货”按钮
            holder.mTvCancel.setVisibility(View.GONE);
            holder.mTvConfirm.setVisibility(View.VISIBLE);
            holder.mTvConfirm.setText(holder.mTvConfirm.getResources().
                    getString(R.string.text_confirm_delivery));
        } else if (info.getOrderStatus() == 22 || info.getOrderStatus() == 51) {
            //订单状态为22或51时，“取消”和“立即结算”按钮全部隐藏
            holder.mTvCancel.setVisibility(View.GONE);
            holder.mTvConfirm.setVisibility(View.GONE);
        } else {
            holder.mTvCancel.setVisibility(View.GONE);
            holder.mTvConfirm.setVisibility(View.GONE);
        }
        // The listeners are attached on every bind so each one captures the order now shown in
        // this holder, not an order from an earlier use of it.
        holder.mTvCancel.setOnClickListener(view -> onCancelClick(info, view));
        holder.mTvConfirm.setOnClickListener(view -> onConfirmClick(info, view));
        // Touches on the goods list are passed to the root layout, and its result is returned. A
        // tap on the goods list therefore counts as a tap on the row and opens the details page.
        holder.mRecyclerView.setOnTouchListener((view, motionEvent)
                -> holder.mLayoutRoot.onTouchEvent(motionEvent));
        holder.mLayoutRoot.setOnClickListener(view -> onItemClick(info, view));

    }

    /**
     * The cancel button is only visible while the order status is 1.
     */
    private void onCancelClick(OrderInfoBean info, View view) {
        //取消订单
        listener.cancelOrder(info.getShOrderId());
    }

    /**
     * The same button means settle for status 1 and confirm delivery otherwise. This matches the
     * label set in onBindViewHolder, which shows the button only for statuses 1 and 61.
     */
    private void onConfirmClick(OrderInfoBean info, View view) {
        //这里要根据订单状态判断是立即结算还是确认收货
        if (info.getOrderStatus() == 1) {
            listener.settleOrder(info);
        } else {
            listener.confirmOrder(info.getShOrderId());
        }
    }

    /**
     * The details page receives the order id and this screen's page id under the keys it reads
     * from its bundle.
     */
    private static void onItemClick(OrderInfoBean info, View view) {
        //跳转到订单详情
        Bundle bundle = new Bundle();
        bundle.putString("order_id", info.getShOrderId());
        bundle.putString("page_Id", PageNames.pageMyCenterOrder);
        ARouter.getInstance().build("/order/OrderDetailsActivity")
                .with(bundle)
                .navigation();
    }

    @Override
    public int getItemCount() {
        // One extra row is reserved for the empty view when there are no orders. Otherwise the
        // count is the order count.
        return (orders == null || orders.size() == 0) ? 1 : orders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_order)
        TextView mTextOrder;
        @BindView(R.id.tv_order_state)
        TextView mTvOrderState;
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.text_total)
        TextView mTextTotal;
        @BindView(R.id.tv_total_money)
        TextView mTvTotalMoney;
        @BindView(R.id.tv_confirm)
        TextView mTvConfirm;
        @BindView(R.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R.id.view_bottom)
        View mViewBottom;
        @BindView(R.id.layout_root)
        ConstraintLayout mLayoutRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_order)
        TextView mTvNoOrder;

        EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OrderActionListener {
        void cancelOrder(String id);

        void confirmOrder(String id);

        void settleOrder(OrderInfoBean order);
    }
}
