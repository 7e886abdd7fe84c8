/*
 * Fills an AddItemViewHolder's add-bank row from its item view and later empties it again. The
 * constructor looks the row up by id and fails if it is missing or of another type. unbind drops
 * the row and the holder reference.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class BankListAdapter$AddItemViewHolder_ViewBinding implements Unbinder {
    private BankListAdapter.AddItemViewHolder target;

    @UiThread
    public BankListAdapter$AddItemViewHolder_ViewBinding(BankListAdapter.AddItemViewHolder target, View source) {
        this.target = target;

        target.mTextAddBank = Utils.findRequiredViewAsType(source, R.id.text_add_bank, "field 'mTextAddBank'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankListAdapter.AddItemViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mTextAddBank = null;
    }
}
