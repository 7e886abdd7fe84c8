/*
 * Shows a list of goods as a two-column grid section inside a delegate layout, always with an even
 * number of cells. getItemCount pads an odd list with one blank cell. onBindViewHolder either
 * fills a goods cell or shows that blank. applyBackground picks the rounded corner drawable from
 * the position and the padded count. A tap on a filled cell goes to the CartItemBase listener with
 * the goods and its position, and release drops the helper, the listener and the list.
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
import com.ixtatia.mall.ui.cart.item.CartItemBase;
import com.ixtatia.mall.utils.ImageUtil;

import java.util.List;

public class GoodsGridAdapter extends HomeDelegateAdapter<GoodsGridAdapter.GoodsGridViewHolder> {
    private List<GoodsListBeen.DataBean.GoodsBean> goods;
    private CartItemBase clickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public GoodsGridAdapter(LayoutHelper layoutHelper, List<GoodsListBeen.DataBean.GoodsBean> goods) {
        this.adapterHelper = layoutHelper;
        this.goods = goods;
    }

    /**
     * Only swaps the reference. Nothing here asks the list to redraw, so the caller has to notify
     * the adapter after a change.
     */
    public void setGoods(List<GoodsListBeen.DataBean.GoodsBean> goods) {
        this.goods = goods;
    }

    public void setClickListener(CartItemBase clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsGridViewHolder gridViewHolder = (GoodsGridViewHolder) holder;
        // With a null list getItemCount is 0, so this branch only hides the cell for any bind that
        // still comes through.
        if (goods == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        if(position<goods.size()){
            gridViewHolder.data_layout.setVisibility(View.VISIBLE);
            gridViewHolder.emptyView.setVisibility(View.GONE);
        }else {
            // padding cell that fills an odd last row
            gridViewHolder.emptyView.setVisibility(View.VISIBLE);
            gridViewHolder.data_layout.setVisibility(View.GONE);
            // A recycled holder may still carry the listener of a goods cell, so it is cleared to
            // keep the blank cell from sending clicks.
            gridViewHolder.itemView.setOnClickListener(null);
            return;
        }
        applyBackground(gridViewHolder, position);
        GoodsListBeen.DataBean.GoodsBean data = goods.get(position);
        ImageUtil.display(data.getCoverSmallImage(),gridViewHolder.mIconIv);
        gridViewHolder.goods_title.setText(data.getTitle());

        gridViewHolder.price_tv.setText("¥ "+data.getStagingPrice());
        gridViewHolder.period_tv.setText(" x "+data.getInstalmentPeriod()+"期");
        gridViewHolder.goods_text_money.setText("¥"+data.getDiscountPrice());
        // While AppApplication.isAudit is set, the price block is hidden.
        gridViewHolder.price_layout.setVisibility(AppApplication.isAudit?View.GONE:View.VISIBLE);
        gridViewHolder.itemView.setOnClickListener(view -> dispatchClick(data,position, view));

    }

    private void dispatchClick(GoodsListBeen.DataBean.GoodsBean data,int position, View view) {
        if (clickListener!=null) {
            clickListener.onGoodsChanged(data,position);
        }
    }

    private void applyBackground(GoodsGridViewHolder gridViewHolder, int position) {

        // Checks run top first, so with only two cells positions 0 and 1 get the top corners, not
        // bottom ones. With 5 goods the count is 6: position 5 is the blank and never reaches
        // here, and position 4 equals count minus 2, so it gets the bottom-left drawable.
        if (position == 0) {
            gridViewHolder.data_layout.setBackgroundResource(R.drawable.bg_home_goods_top_left);
        } else if (position == 1) {
            gridViewHolder.data_layout.setBackgroundResource(R.drawable.bg_home_goods_top_right);
        } else if (position == getItemCount() - 1) {
            gridViewHolder.data_layout.setBackgroundResource(R.drawable.bg_home_goods_bottom_right);
        } else if (position == getItemCount() - 2) {
            gridViewHolder.data_layout.setBackgroundResource(R.drawable.bg_home_goods_bottom_left);
        } else {
            gridViewHolder.data_layout.setBackgroundResource(R.drawable.bg_home_goods_left_0);

        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return adapterHelper;
    }

    @NonNull
    public GoodsGridViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsGridViewHolder(LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.item_extravagant, parent, false));
    }

    @Override
    public int getItemCount() {
        // Odd sizes round up: 3 goods give 4 cells, and 4 goods give 4.
        if (goods != null && goods.size() % 2 == 1) {
            return goods.size()+1;

        } else
            return goods == null ? 0 : goods.size();
    }

    @Override
    public void release() {
        adapterHelper = null;
        clickListener = null;
        if (goods!= null) {
            // clear() empties the same list object that was passed to the constructor or setGoods,
            // so any other holder of that list sees it empty too.
            goods.clear();
            goods = null;
        }
    }


     static class GoodsGridViewHolder extends ButterKnifeViewHolder {

         @BindView(R.id.goods_icon)
         ImageView mIconIv;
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

        public GoodsGridViewHolder(View itemView) {
            super(itemView);
        }
    }
}
