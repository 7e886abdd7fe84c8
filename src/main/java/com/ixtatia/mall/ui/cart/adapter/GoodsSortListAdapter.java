/*
 * Shows paged sort results in a two-column grid, with an optional full-width footer row at the
 * end. setData replaces the list and appendData adds a page to it; each also takes a flag telling
 * whether all rows are loaded. While that flag is false, one extra position past the last row
 * becomes the footer. onAttachedToRecyclerView makes the footer span both columns.
 * onBindViewHolder fills only goods cells, sizing the square image from the screen width and
 * passing taps to the ItemClickListener.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.ui.cart.bean.GoodsSortListBean;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.ImageUtil;

import java.util.List;

public class GoodsSortListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 0x01;
    private static final int VIEW_TYPE_FOOTER = -0x01;
    private List<GoodsSortListBean.DataBean.RowsBean> goods;
    private int itemImageSize;
    private Context context;
    private boolean allLoaded;
    private ItemClickListener clickListener;

    public GoodsSortListAdapter(Context context) {
        // The width left after 71 dp of spacing is split in two, so two square images fit per row.
        // For example, with a 1080 px screen and 213 px for the 71 dp, (1080 - 213) / 2 = 433 px
        // after integer division.
        itemImageSize = (DeviceUtils.getScreenWidth() - DeviceUtils.dip2px(71)) / 2;
        this.context = context;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(List<GoodsSortListBean.DataBean.RowsBean> goods, boolean allLoaded) {
        this.goods = goods;
        this.allLoaded = allLoaded;
        notifyDataSetChanged();
    }

    public void appendData(List<GoodsSortListBean.DataBean.RowsBean> goods, boolean allLoaded) {
        // Appending needs a list from setData first; with none, the page and its flag are dropped.
        // The rows are added to the same list object that setData received.
        if (this.goods != null) {
            this.allLoaded = allLoaded;
            this.goods.addAll(goods);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemViewType(int position) {
        // goods is not null here, because getItemCount returns 0 for a null list and so no
        // position is asked about. For example, 10 rows that are still loading give 11 positions,
        // and position 10 is the footer.
        if (!allLoaded && position == goods.size()) {
            return VIEW_TYPE_FOOTER;
        } else
            return VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            return new BottomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sort_list_bottom, parent, false));
        } else
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_sort_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders are left as inflated; only goods cells are bound.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Even positions are the left column, since only the footer can break the pairing and
            // it sits last. They get a 7 dp right margin as the gap. Odd positions get 0, which
            // also resets a recycled holder.
            if (position % 2 == 0) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.mLayoutRoot.getLayoutParams();
                layoutParams.rightMargin = DeviceUtils.dip2px(7);
                viewHolder.mLayoutRoot.setLayoutParams(layoutParams);
            } else {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.mLayoutRoot.getLayoutParams();
                layoutParams.rightMargin = 0;
                viewHolder.mLayoutRoot.setLayoutParams(layoutParams);
            }
            // Both branches set visibility, so a recycled holder never keeps the state of an
            // earlier bind. The instalment block is hidden while isAudit is set.
            if (AppApplication.isAudit){
                viewHolder.mLayoutPeriods.setVisibility(View.GONE);
            }else {
                viewHolder.mLayoutPeriods.setVisibility(View.VISIBLE);
            }
            GoodsSortListBean.DataBean.RowsBean rowsBean = goods.get(position);
            LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) viewHolder.mItemImageGoods.getLayoutParams();
            // Width and height both take the computed size so the image stays square.
            layoutParam.width = layoutParam.height = itemImageSize;
            viewHolder.mItemImageGoods.setLayoutParams(layoutParam);
            ImageUtil.display(rowsBean.getCoverSmallImage(), viewHolder.mItemImageGoods, R.mipmap.icon_goods_error);
            viewHolder.mItemGoodsTitle.setText(rowsBean.getTitle());
            viewHolder.mItemTextMoney.setText(String.format("¥%s", rowsBean.getDiscountPrice()));
            viewHolder.mTextMoneyOnePeriod.setText(String.format("¥%s", rowsBean.getStagingPrice()));
            viewHolder.mTextPeriods.setText(String.format(" × %s期", rowsBean.getInstalmentPeriod()));
            viewHolder.mLayoutRoot.setOnClickListener(view -> notifyItemClick(rowsBean, view));
        }
    }

    private void notifyItemClick(GoodsSortListBean.DataBean.RowsBean rowsBean, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(rowsBean);
        }
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : allLoaded ? goods.size() : goods.size() + 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast assumes a GridLayoutManager; any other manager makes it throw
        // ClassCastException. With no manager yet, the span setup is skipped.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        recyclerView.getLayoutManager();
        if (gridLayoutManager != null) {
            // the footer spans the full row
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case VIEW_TYPE_ITEM:
                            return 1;
                        case VIEW_TYPE_FOOTER:
                            // Returning 2 makes the footer fill a whole row only in a grid of two
                            // spans.
                            return 2;
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image_goods)
        ImageView mItemImageGoods;
        @BindView(R.id.text_money_one_period)
        TextView mTextMoneyOnePeriod;
        @BindView(R.id.text_periods)
        TextView mTextPeriods;
        @BindView(R.id.item_goods_title)
        TextView mItemGoodsTitle;
        @BindView(R.id.item_text_money)
        TextView mItemTextMoney;
        @BindView(R.id.layout_root)
        LinearLayout mLayoutRoot;
        @BindView(R.id.layout_periods)
        LinearLayout mLayoutPeriods;

        ViewHolder(View view) {
            super(view);
            // Fields are filled in the constructor, so they are set before any bind call.
            ButterKnife.bind(this, view);
        }
    }

    static class BottomViewHolder extends RecyclerView.ViewHolder {

        BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ItemClickListener{
        void onItemClick(GoodsSortListBean.DataBean.RowsBean rowsBean);
    }

}
