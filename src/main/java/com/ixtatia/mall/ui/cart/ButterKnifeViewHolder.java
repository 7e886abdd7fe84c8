package com.ixtatia.mall.ui.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base holder that binds the subclass's annotated view fields right after the item view is set.
 */
public class ButterKnifeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Instantiates a new Butter knife view holder.
     *
     * @param itemView the item view
     */
    public ButterKnifeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
