/*
 * Single no-argument method, so a lambda can serve as the button handler.
 */
package com.ixtatia.mall.callback;

/**
 * 对话框按钮点击回调
 */
public interface OnButtonClickListener {
    void onClick();
}
