/*
 * Connects CartAdapter.EmptyViewHolder to its inflated row for ButterKnife. The constructor is
 * reached through ButterKnife.bind in the holder's constructor; it looks up each id under source
 * and stores the typed view in the holder's field. unbind later clears those fields.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class CartAdapter$EmptyViewHolder_ViewBinding implements Unbinder {

    private CartAdapter.EmptyViewHolder target;

    @UiThread
    public CartAdapter$EmptyViewHolder_ViewBinding(CartAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        target.mTextGoToMall = Utils.findRequiredViewAsType(source, R.id.text_cart_go_to_mall, "field 'mTextGoToMall'", TextView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mRootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartAdapter.EmptyViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw here, so each binding can
        // be released at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextGoToMall = null;
        target.mRootLayout = null;
    }
}
