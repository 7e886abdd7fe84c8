package com.ixtatia.mall.widget.convenientbanner.listener;

/**
 * A page of the banner was tapped; position indexes the banner's data.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
