/*
 * Lists the goods of one order. Each row shows picture, title, price, spec, quantity and an
 * optional refund label. The constructor fixes whether rows are clickable and the refund text
 * shared by all rows. setGoodsList supplies the data and refreshes. A click on a clickable row
 * opens the product page in an in-app web view through ARouter.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.ui.order.bean.GoodsDetailBean;
import com.ixtatia.mall.utils.ImageUtil;

import java.util.List;

/**
 * Raw adapter type, so the overrides cast the generic holder back to this adapter's ViewHolder.
 */
public class OrderDetailsAdapter extends RecyclerView.Adapter {
    private List<GoodsDetailBean> goodsList;
    /**
     * When false, no row click listener is ever attached.
     */
    private boolean clickable;
    /**
     * A single refund text is applied to every row. Null or empty hides the refund label.
     */
    private String refundStatus;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast is valid because onCreateViewHolder only ever creates this ViewHolder type.
        bindGoods((ViewHolder) viewHolder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createGoodsViewHolder(viewGroup, i);
    }

    /**
     * OrderAdapter passes false here, so goods shown inside an order row are not clickable on
     * their own.
     */
    public OrderDetailsAdapter(boolean clickable, String refundStatus) {
        this.clickable = clickable;
        this.refundStatus = refundStatus;
    }

    /**
     * Until this is called the list is null and getItemCount returns 0, so no binding happens.
     */
    public void setGoodsList(List<GoodsDetailBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @NonNull
    public ViewHolder createGoodsViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_order_goods_list, viewGroup, false);
        return new ViewHolder(view);
    }

    public void bindGoods(@NonNull ViewHolder viewHolder, int i) {
        // Price and quantity are formatted with %s. For example, price 12.5 and quantity 2 show
        // "¥12.5" and "x2".
        GoodsDetailBean goods = goodsList.get(i);
        ImageUtil.display(goods.getProductPicture(), viewHolder.mImgGoodsPic);
        viewHolder.mTvGoodsName.setText(goods.getProductTitle());
        viewHolder.mTvPrice.setText(String.format("¥%s", goods.getProductSellPrice()));
        viewHolder.mTvSpec.setText(goods.getProductSpec());
        viewHolder.mTvCount.setText(String.format("x%s", goods.getProductQty()));
        if (clickable) {
            viewHolder.mLayoutRoot.setOnClickListener(view -> onGoodsClick(goods, view));
        }
        // The label is set to both visible and gone in the two branches, so a recycled row never
        // keeps a stale state.
        if (!TextUtils.isEmpty(refundStatus)) {
            viewHolder.mTvRefundStatus.setVisibility(View.VISIBLE);
            viewHolder.mTvRefundStatus.setText(refundStatus);
        } else {
            viewHolder.mTvRefundStatus.setVisibility(View.GONE);
        }
    }

    /**
     * The product URL adds the product id as the goodsNumber query value. For example, id 42 gives
     * the base URL followed by "?goodsNumber=42".
     */
    private static void onGoodsClick(GoodsDetailBean goods, View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("no_title", true);
        bundle.putString("page_Id", PageNames.pageMyCenterOrderDetailsAlt);
        bundle.putString("webview_url", ApiModule.productDetailsUrl + "?goodsNumber=" + goods.getProductId());
        ARouter.getInstance().build("/usercenter/UserLoadH5Activity")
                .with(bundle)
                .navigation();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goodsList == null ? 0 : goodsList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goods_pic)
        ImageView mImgGoodsPic;
        @BindView(R.id.layout_goods_pic)
        FrameLayout mLayoutGoodsPic;
        @BindView(R.id.tv_goods_name)
        TextView mTvGoodsName;
        @BindView(R.id.tv_spec)
        TextView mTvSpec;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.tv_refund_status)
        TextView mTvRefundStatus;
        @BindView(R.id.layout_root)
        ConstraintLayout mLayoutRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
