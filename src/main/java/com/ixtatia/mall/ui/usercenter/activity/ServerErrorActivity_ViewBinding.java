/*
 * Looks up the single image view of ServerErrorActivity's layout into its field and clears it
 * again in unbind. No click handling is attached.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class ServerErrorActivity_ViewBinding implements Unbinder {
  private ServerErrorActivity target;

  @UiThread
  public ServerErrorActivity_ViewBinding(ServerErrorActivity target) {
    // The decor view covers the whole window, so the image id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerErrorActivity_ViewBinding(ServerErrorActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an ImageView.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerErrorActivity target = this.target;
    // Fails on a second unbind call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
