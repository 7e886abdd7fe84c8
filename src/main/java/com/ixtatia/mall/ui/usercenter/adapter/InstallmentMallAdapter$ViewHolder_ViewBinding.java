/*
 * Links the single picture view of an InstallmentMallAdapter.ViewHolder to its item view. The
 * constructor finds it by id and type and throws if it is absent. unbind clears it and the target,
 * and throws if called a second time.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class InstallmentMallAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InstallmentMallAdapter.ViewHolder target;

    @UiThread
    public InstallmentMallAdapter$ViewHolder_ViewBinding(InstallmentMallAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'mImgPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InstallmentMallAdapter.ViewHolder target = this.target;
        // target doubles as the bound flag: null means the bindings were already cleared.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mImgPic = null;
    }
}
