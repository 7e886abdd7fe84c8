/*
 * Callback that receives the chosen bank's name and id together.
 */
package com.ixtatia.mall.callback;

/**
 * 选择银行的回调
 */
public interface OnBankSelectListener {
    void itemClick(String bankName, String bankId);
}
