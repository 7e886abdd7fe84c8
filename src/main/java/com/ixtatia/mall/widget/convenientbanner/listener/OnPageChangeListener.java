package com.ixtatia.mall.widget.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Scrolling of the banner's pages; onPageSelected gets the index into the banner's data.
 */
public interface OnPageChangeListener {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
