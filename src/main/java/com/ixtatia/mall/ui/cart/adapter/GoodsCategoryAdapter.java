/*
 * Shows all goods categories as one row of a virtual-layout delegate list by filling the holder's
 * LinearLayout with one inflated cell per category. Each bind rebuilds the cells from the current
 * list, so setCategories takes effect on the next bind. A cell click passes the category and its
 * index to a GoodsCategoryClickListener. release drops the helper, the listener and the list, and
 * it also empties the caller's list.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.ui.cart.ButterKnifeViewHolder;
import com.ixtatia.mall.ui.cart.bean.GoodsCategoryListBeen;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.ImageUtil;

import java.util.List;

public class GoodsCategoryAdapter extends HomeDelegateAdapter<GoodsCategoryAdapter.GoodsCategoryViewHolder> {

    private List<GoodsCategoryListBeen.DataBean> categories;
    private GoodsCategoryClickListener clickListener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup vh, int type) {
        return inflateViewHolder(vh, type);
    }

    public GoodsCategoryAdapter(LayoutHelper helper, List<GoodsCategoryListBeen.DataBean> list) {
        this.adapterHelper = helper;
        this.categories = list;
    }

    public void setCategories(List<GoodsCategoryListBeen.DataBean> list) {
        this.categories = list;
    }

    public void setOnItemClickListener(GoodsCategoryClickListener l) {
        this.clickListener = l;
    }

    @NonNull
    public GoodsCategoryViewHolder inflateViewHolder(@NonNull ViewGroup parent, int type) {
        return new GoodsCategoryViewHolder(
                LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.layout_goods_gategory, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        GoodsCategoryViewHolder viewHolder = (GoodsCategoryViewHolder) holder;
        // Cells are rebuilt on every bind, so the old ones are removed first; without this step a
        // rebind would append a second set.
        viewHolder.mLinearLayout.removeAllViews();
        if (categories == null) {
            // Hidden while there is no list; made visible again below once a list is set.
            viewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        viewHolder.itemView.setVisibility(View.VISIBLE);

        for (int i = 0; i < categories.size(); i++) {
            final GoodsCategoryListBeen.DataBean categoryBean = categories.get(i);
            // The cell is inflated without a parent, so it gets no layout params from the
            // container; they are set explicitly below.
            View item = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.item_goods_category, null);
            // Each cell is a quarter of the screen width, for example 270 px on a 1080 px screen,
            // so four cells together match the screen width.
            int scrollWidth = AndroidUtil.getScreenWidth() / 4;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(scrollWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            item.setLayoutParams(layoutParams);
            ImageView goodsIcon = item.findViewById(R.id.goods_icon);
            TextView goodsTitle = item.findViewById(R.id.goods_category_title);
            ImageView label = item.findViewById(R.id.label);
            goodsTitle.setText(categoryBean.getCategoryName());
            ImageUtil.display(categoryBean.getCategoryIconUrl(), goodsIcon);
            // The loop index is copied into a final local so each click lambda captures its own
            // cell's index.
            final int position = i;
            item.setOnClickListener(v -> this.onCategoryClicked(categoryBean, position, v));
            viewHolder.mLinearLayout.addView(item);
        }
    }

    private void onCategoryClicked(GoodsCategoryListBeen.DataBean data, int index, View view) {
        if (null != clickListener) {
            clickListener.onItemClicked(data, index);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return adapterHelper;
    }

    @Override
    public void release() {
        adapterHelper = null;
        clickListener = null;
        if (null != categories) {
            // This is the list handed in, so clearing it empties the caller's list as well.
            categories.clear();
            categories = null;
        }
    }

    @Override
    public int getItemCount() {
        // All categories share this single row, so index in onBindViewHolder is always 0.
        return 1;
    }

    public static class GoodsCategoryViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.goods_category_content)
        LinearLayout mLinearLayout;

        public GoodsCategoryViewHolder(View view) {
            super(view);
        }
    }

    public interface GoodsCategoryClickListener {
        void onItemClicked(GoodsCategoryListBeen.DataBean data, int index);
    }
}
