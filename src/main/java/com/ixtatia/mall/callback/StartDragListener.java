/*
 * Hands over the ViewHolder whose item should start being dragged.
 */
package com.ixtatia.mall.callback;

import android.support.v7.widget.RecyclerView;

/**
 * 开始拖动列表项的回调
 */
public interface StartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
