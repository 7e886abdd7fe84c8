package com.ixtatia.mall.utils.update.listener;

/**
 * The user put the update off.
 */
public interface OnCancelListener {
    void onCancel();
}
