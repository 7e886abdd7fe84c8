/*
 * Shows a single category banner above a goods grid in a delegate layout. The item count is fixed
 * at 1. onBindViewHolder shows the banner image from the DataBean when one is set and hides the
 * cell otherwise, and a tap passes the category number to the CartItemBase listener. release drops
 * the data, the listener and the helper.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.ui.cart.ButterKnifeViewHolder;
import com.ixtatia.mall.ui.cart.bean.GoodsListBeen;
import com.ixtatia.mall.ui.cart.item.CartItemBase;
import com.ixtatia.mall.utils.ImageUtil;

public class GridGoodsHeadAdapter extends HomeDelegateAdapter<GridGoodsHeadAdapter.GoodsHeadViewHolder> {
    private GoodsListBeen.DataBean data;
    private CartItemBase clickListener;
    public GridGoodsHeadAdapter(LayoutHelper layoutHelper, GoodsListBeen.DataBean data) {
        this.adapterHelper = layoutHelper;
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return adapterHelper;
    }

    public void setClickListener(CartItemBase clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsHeadViewHolder(LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.layout_category_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsHeadViewHolder viewHolder = (GoodsHeadViewHolder) holder;
        // Visibility is set in both branches, so a reused holder that was shown before is hidden
        // again when data is null.
        if (data!=null){
            viewHolder.itemView.setVisibility(View.VISIBLE);
            ImageUtil.display(data.getBackgroundUrl(),viewHolder.mGridBanner);
            // The handler reads the data field at tap time rather than capturing it at bind.
            viewHolder.itemView.setOnClickListener(this::dispatchClick);
        }else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    private void dispatchClick(View view) {
        if (clickListener!=null) {
            // A tap after release stops at the check above, because release clears the listener
            // along with data.
            clickListener.onMessageChanged(data.getCategoryNumber());
        }
    }

    @Override
    public void release() {
        clickListener = null;
        data = null;
        adapterHelper = null;
    }

    @Override
    public int getItemCount() {
        return 1;
    }
    static class GoodsHeadViewHolder extends ButterKnifeViewHolder {

        @BindView(R.id.grid_banner)
        ImageView mGridBanner;

        public GoodsHeadViewHolder(View itemView) {
            super(itemView);
        }
    }
}
