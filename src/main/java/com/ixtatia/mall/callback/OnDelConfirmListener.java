/*
 * Single no-argument method, usable as a lambda for the confirm action.
 */
package com.ixtatia.mall.callback;

/**
 * 确认删除的回调
 */
public interface OnDelConfirmListener {
    void onConfirm();
}
