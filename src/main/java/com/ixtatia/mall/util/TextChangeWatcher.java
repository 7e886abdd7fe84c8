package com.ixtatia.mall.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that hands only the changed text (afterTextChanged) to one callback, so callers
 * can pass a method reference such as {@code this::onPhoneTextChanged}.
 */
public class TextChangeWatcher implements TextWatcher {

    public interface OnTextChangedListener {
        void onTextChanged(Editable editable);
    }

    private final OnTextChangedListener listener;

    public TextChangeWatcher(OnTextChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextChanged(s);
    }
}
