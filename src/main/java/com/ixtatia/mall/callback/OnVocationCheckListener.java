/*
 * Passes the chosen industry together with the vocation's id and name.
 */
package com.ixtatia.mall.callback;

/**
 * 选择职业的回调
 */
public interface OnVocationCheckListener {
    void onVocationChecked(String industry, String vocationId, String vocationName);
}
