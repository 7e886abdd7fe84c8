/*
 * Wires the three views of a selectable bank row into a SelectBankAdapter.ItemViewHolder and
 * clears them again. The constructor resolves each id in the source view and stores it in the
 * holder field. unbind nulls the fields and the target so the holder no longer references the row.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class SelectBankAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private SelectBankAdapter.ItemViewHolder target;

    @UiThread
    public SelectBankAdapter$ItemViewHolder_ViewBinding(SelectBankAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // The title text id is also looked up by the title row's binding, so both row layouts must
        // define it as a TextView.
        target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'mTextItemTitle'", TextView.class);
        target.mLayoutItemBank = Utils.findRequiredViewAsType(source, R.id.layout_item_bank, "field 'mLayoutItemBank'", LinearLayout.class);
        target.mIconBank = Utils.findRequiredViewAsType(source, R.id.icon_bank, "field 'mIconBank'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBankAdapter.ItemViewHolder target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mTextItemTitle = null;
        target.mLayoutItemBank = null;
        target.mIconBank = null;
    }
}
