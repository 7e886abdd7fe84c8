/*
 * Attaches the four views of a sortable bank row to a BankSortAdapter.ViewHolder and detaches them
 * again. The constructor looks each id up in the source view and stores it in the holder. unbind
 * clears those fields and the target reference, and a second unbind throws.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class BankSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BankSortAdapter.ViewHolder target;

    @UiThread
    public BankSortAdapter$ViewHolder_ViewBinding(BankSortAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the field in the
        // message.
        target.mIconBank = Utils.findRequiredViewAsType(source, R.id.icon_bank, "field 'mIconBank'", ImageView.class);
        target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
        target.mTextBankType = Utils.findRequiredViewAsType(source, R.id.text_bank_type, "field 'mTextBankType'", TextView.class);
        target.mIconDrag = Utils.findRequiredViewAsType(source, R.id.icon_drag, "field 'mIconDrag'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankSortAdapter.ViewHolder target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mIconBank = null;
        target.mTextBankName = null;
        target.mTextBankType = null;
        target.mIconDrag = null;
    }
}
