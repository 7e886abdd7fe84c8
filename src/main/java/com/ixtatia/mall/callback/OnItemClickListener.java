/*
 * Lambda-friendly callback that passes only the clicked item's position.
 */
package com.ixtatia.mall.callback;

/**
 * 列表项点击回调
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
