/*
 * Binds the six views of a bank card row onto a BankListAdapter.ItemViewHolder and releases them
 * again. The constructor resolves each id in the source view and writes it into the matching
 * holder field. unbind nulls the same fields and the stored target, so a binding can be cleared
 * once.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class BankListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private BankListAdapter.ItemViewHolder target;

    @UiThread
    public BankListAdapter$ItemViewHolder_ViewBinding(BankListAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the inflated layout or the view is not of
        // the requested class, so the layout and these field types must change together.
        target.mLayoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'mLayoutBank'", RelativeLayout.class);
        target.mIconDefault = Utils.findRequiredViewAsType(source, R.id.icon_default, "field 'mIconDefault'", ImageView.class);
        target.mIconBank = Utils.findRequiredViewAsType(source, R.id.icon_bank, "field 'mIconBank'", ImageView.class);
        target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
        target.mTextBankType = Utils.findRequiredViewAsType(source, R.id.text_bank_type, "field 'mTextBankType'", TextView.class);
        target.mTextBankNum = Utils.findRequiredViewAsType(source, R.id.text_bank_num, "field 'mTextBankNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankListAdapter.ItemViewHolder target = this.target;
        // Guards against clearing twice, since target is set to null right after this check.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mLayoutBank = null;
        target.mIconDefault = null;
        target.mIconBank = null;
        target.mTextBankName = null;
        target.mTextBankType = null;
        target.mTextBankNum = null;
    }
}
