/*
 * Fills the one text view of a SelectBankAdapter.TitleViewHolder from its item view and clears it
 * on unbind. The lookup throws when the id is missing or is not a TextView, and unbind throws when
 * called again after the target was cleared.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class SelectBankAdapter$TitleViewHolder_ViewBinding implements Unbinder {
    private SelectBankAdapter.TitleViewHolder target;

    @UiThread
    public SelectBankAdapter$TitleViewHolder_ViewBinding(SelectBankAdapter.TitleViewHolder target, View source) {
        this.target = target;

        target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'mTextItemTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBankAdapter.TitleViewHolder target = this.target;
        // A null target means this binding was already cleared.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mTextItemTitle = null;
    }
}
