/*
 * Shows vocations in a RecyclerView, highlights the row whose id equals selectedId and reports
 * tapped rows to a listener. setData swaps in the list, redraws it and scrolls to the matching row
 * if there is one. A tap moves the selection to that row, redraws every row, then calls the
 * listener. setSelectedId alone neither redraws nor scrolls, so call it before setData for the
 * first scroll to find the row.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatia.mall.R;
import com.ixtatia.mall.callback.OnVocationCheckListener;
import com.ixtatia.mall.ui.usercenter.bean.VocationBean;

import java.util.List;

/**
 * 职业列表。The vocation chosen before is marked and scrolled to the middle of the list; a tap
 * reports the row's industry, id and name.
 */
public class VocationAdapter extends RecyclerView.Adapter {

    /**
     * Held only so that setData can scroll to the selected row.
     */
    private final RecyclerView recyclerView;
    private List<VocationBean.DataBean> vocations;
    private String selectedId;
    private OnVocationCheckListener checkListener;

    public VocationAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void setCheckListener(OnVocationCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setData(List<VocationBean.DataBean> vocations) {
        this.vocations = vocations;
        notifyDataSetChanged();
        // Example: with ids "3", "7", "9" and selectedId "7" the list scrolls to position 1; with
        // no match nothing scrolls.
        int selected = selectedPosition();
        if (selected >= 0) {
            recyclerView.smoothScrollToPosition(selected);
        }
    }

    /**
     * Returns the first index whose id equals selectedId, or -1 for a null list, a null or empty
     * selectedId, or no match; with duplicate ids only the first is scrolled to, though every
     * matching row is marked.
     */
    private int selectedPosition() {
        if (vocations == null || TextUtils.isEmpty(selectedId)) {
            return -1;
        }
        for (int i = 0; i < vocations.size(); i++) {
            if (selectedId.equals(vocations.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocation, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder itemHolder = (ViewHolder) holder;
        // vocations is non-null here, because getItemCount returns 0 for a null list and no row is
        // bound then.
        final VocationBean.DataBean vocation = vocations.get(position);
        // The empty check guards against a null selectedId; a row whose id is null never matches.
        boolean selected = !TextUtils.isEmpty(selectedId) && selectedId.equals(vocation.getId());
        itemHolder.mTvVocationName.setText(vocation.getName());
        itemHolder.mTvVocationName.setTextColor(ContextCompat.getColor(itemHolder.itemView.getContext(),
                selected ? R.color.color_DF3E46 : R.color.color_444444));
        // INVISIBLE rather than GONE keeps the mark's space, so rows keep the same layout whether
        // selected or not.
        itemHolder.mImgChecked.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        itemHolder.itemView.setOnClickListener(view -> onVocationClicked(vocation));
    }

    private void onVocationClicked(VocationBean.DataBean vocation) {
        selectedId = vocation.getId();
        // A full redraw clears the old row's mark as well as setting the new one; a null listener
        // just skips the report.
        notifyDataSetChanged();
        if (checkListener != null) {
            checkListener.onVocationChecked(vocation.getIndustry(), vocation.getId(), vocation.getName());
        }
    }

    @Override
    public int getItemCount() {
        return vocations == null ? 0 : vocations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_vocation_name)
        TextView mTvVocationName;
        @BindView(R.id.img_checked)
        ImageView mImgChecked;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
