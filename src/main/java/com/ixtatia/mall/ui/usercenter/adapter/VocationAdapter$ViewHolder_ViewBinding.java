/*
 * Fills a vocation row holder's name text and check image from its item view and nulls both again
 * on unbind. There is no click wiring, so unbind has no listeners to detach. A missing id throws
 * during binding, and a second unbind throws "Bindings already cleared."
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

public class VocationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VocationAdapter.ViewHolder target;

    @UiThread
    public VocationAdapter$ViewHolder_ViewBinding(VocationAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvVocationName = Utils.findRequiredViewAsType(source, R.id.tv_vocation_name, "field 'mTvVocationName'", TextView.class);
        target.mImgChecked = Utils.findRequiredViewAsType(source, R.id.img_checked, "field 'mImgChecked'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VocationAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVocationName = null;
        target.mImgChecked = null;
    }
}
