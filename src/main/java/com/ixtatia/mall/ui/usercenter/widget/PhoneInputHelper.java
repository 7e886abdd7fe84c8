package com.ixtatia.mall.ui.usercenter.widget;

import android.widget.EditText;

/**
 * Reads the phone number typed into one EditText: only its digits, so "138 0013 8000" gives
 * "13800138000".
 */
public class PhoneInputHelper {

    private final EditText editText;

    public PhoneInputHelper(EditText editText) {
        this.editText = editText;
    }

    public String getPhoneNumber() {
        return editText.getText().toString().replaceAll("\\D", "");
    }
}
