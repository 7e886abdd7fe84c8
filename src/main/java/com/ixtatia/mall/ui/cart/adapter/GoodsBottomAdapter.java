/*
 * Shows goods cards as a section of a virtual-layout delegate list, one card per list entry.
 * getItemCount pads an odd-length list by one slot, and onBindViewHolder fills that slot with an
 * empty placeholder instead of goods data. Clicks on real cards pass the goods entry and its index
 * to a GoodsBottomClickListener. release drops the layout helper, the listener and the list, and
 * it also empties the caller's list.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.ui.cart.ButterKnifeViewHolder;
import com.ixtatia.mall.ui.cart.bean.GoodsListBeen;
import com.ixtatia.mall.utils.ImageUtil;

import java.util.List;

public class GoodsBottomAdapter extends HomeDelegateAdapter<GoodsBottomAdapter.GoodsBottomViewHolder> {
    List<GoodsListBeen.DataBean.GoodsBean> goodsList;

    private GoodsBottomClickListener clickListener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup vh, int type) {
        return inflateViewHolder(vh, type);
    }

    public GoodsBottomAdapter(LayoutHelper helper, List<GoodsListBeen.DataBean.GoodsBean> list) {
        this.adapterHelper = helper;
        goodsList = list;
    }

    public void setGoodsList(List<GoodsListBeen.DataBean.GoodsBean> list) {
        this.goodsList = list;
    }

    public void setOnItemClickListener(GoodsBottomClickListener l) {
        this.clickListener = l;
    }

    @NonNull
    public GoodsBottomViewHolder inflateViewHolder(@NonNull ViewGroup parent, int type) {
        return new GoodsBottomViewHolder(
                LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.item_selection, parent, false));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return adapterHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsBottomViewHolder viewHolder = (GoodsBottomViewHolder) holder;
        if (goodsList == null) {
            // With a null list getItemCount is 0, so this only covers a bind that happens anyway.
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        if (position < goodsList.size()) {
            viewHolder.data_layout.setVisibility(View.VISIBLE);
            viewHolder.emptyView.setVisibility(View.GONE);

            final GoodsListBeen.DataBean.GoodsBean goods = goodsList.get(position);
            ImageUtil.display(goods.getCoverSmallImage(), viewHolder.goods_icon);
            viewHolder.goods_title.setText(goods.getTitle());
            // Example: a stagingPrice of 99 and an instalmentPeriod of 12 show "¥99" and " x 12期".
            // The discount price is shown separately with the same sign.
            viewHolder.price_tv.setText("¥" + goods.getStagingPrice());
            viewHolder.period_tv.setText(" x " + goods.getInstalmentPeriod() + "期");
            viewHolder.goods_text_money.setText("¥" + goods.getDiscountPrice());
            // The whole price block is hidden while AppApplication.isAudit is set.
            viewHolder.price_layout.setVisibility(AppApplication.isAudit ? View.GONE : View.VISIBLE);
            viewHolder.itemView.setOnClickListener(v -> this.onGoodsClicked(goods, position, v));
        } else {
            viewHolder.emptyView.setVisibility(View.VISIBLE);
            viewHolder.data_layout.setVisibility(View.GONE);
            // A recycled holder may still carry the click listener of a real card, so the
            // placeholder removes it.
            viewHolder.itemView.setOnClickListener(null);
        }
    }

    private void onGoodsClicked(GoodsListBeen.DataBean.GoodsBean data, int index, View view) {
        if (null != clickListener) {
            clickListener.onItemClicked(data, index);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 5 goods give 6 items, the sixth being the placeholder; 4 goods give 4; a null
        // list gives 0.
        if (goodsList != null && goodsList.size() % 2 == 1) {
            return goodsList.size() + 1;
        } else {
            return goodsList == null ? 0 : goodsList.size();
        }
    }

    @Override
    public void release() {
        // After this, onCreateLayoutHelper returns null.
        adapterHelper = null;
        clickListener = null;
        if (goodsList != null) {
            // This is the list given to the constructor or setGoodsList, so the caller's list is
            // emptied too.
            goodsList.clear();
            goodsList = null;
        }
    }

    static class GoodsBottomViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.goods_icon)
        ImageView goods_icon;
        @BindView(R.id.goods_title)
        TextView goods_title;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.period_tv)
        TextView period_tv;
        @BindView(R.id.goods_text_money)
        TextView goods_text_money;
        @BindView(R.id.empty_view)
        View emptyView;
        @BindView(R.id.data_layout)
        ViewGroup data_layout;
        @BindView(R.id.price_layout)
        ViewGroup price_layout;


        GoodsBottomViewHolder(View view) {
            super(view);
        }
    }

    public interface GoodsBottomClickListener {
        void onItemClicked(GoodsListBeen.DataBean.GoodsBean data, int index);
    }

}
