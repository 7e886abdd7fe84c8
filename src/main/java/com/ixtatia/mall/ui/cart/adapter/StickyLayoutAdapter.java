/*
 * Supplies fixed title rows for a delegate layout. Every position reports the single view type
 * given to the constructor, and the count defaults to 1. onBindViewHolder uses that type to make
 * either the selection indicator or the bottom view visible. release only drops the layout helper,
 * as no data or listener is held.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.ui.cart.ButterKnifeViewHolder;

public class StickyLayoutAdapter extends HomeDelegateAdapter<StickyLayoutAdapter.StickyViewHolder> {

    private int itemCount;
    private int viewType;
    public static final int VIEW_TYPE_SELECTION = 0X01;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    public StickyLayoutAdapter(LayoutHelper layoutHelper, int viewType) {
        // Delegates with a size of 1, giving a single row.
        this(layoutHelper, viewType, 1);
    }

    public StickyLayoutAdapter(LayoutHelper layoutHelper, int viewType, int size) {
        this.adapterHelper = layoutHelper;
        this.itemCount = size;
        this.viewType = viewType;
    }

    @NonNull
    public StickyViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; the type only decides at bind time which part
        // is shown.
        return new StickyViewHolder(LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.layout_text_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StickyViewHolder viewHolder = (StickyViewHolder) holder;
        // VIEW_TYPE_SELECTION shows the selection indicator, and any other type shows the bottom
        // view. Only one view is made visible; the other keeps the visibility it has in the layout
        // or from an earlier bind.
        switch (getItemViewType(position)){
            case VIEW_TYPE_SELECTION:
                viewHolder.mSelectionIv.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.mBottomTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so all rows of one instance render alike.
        return viewType;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return adapterHelper;
    }

    @Override
    public void release() {
        adapterHelper = null;
    }

    static class StickyViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.selection_layout)
        RelativeLayout selection_layout;
        @BindView(R.id.selection_iv)
        LinearLayout mSelectionIv;
        @BindView(R.id.bottom_tv)
        View mBottomTv;
        public StickyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
