/*
 * Binds ScreenshotActivity's views: the constructor fills the image field and attaches the back
 * click, and unbind undoes both so the views no longer point at the activity.
 */
package com.ixtatia.mall.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class ScreenshotActivity_ViewBinding implements Unbinder {
  private ScreenshotActivity target;

  private View viewImgBack;

  @UiThread
  public ScreenshotActivity_ViewBinding(ScreenshotActivity target) {
    // Uses the window's decor view as the root that the views are looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenshotActivity_ViewBinding(final ScreenshotActivity target, View source) {
    this.target = target;

    View view;
    target.mImgScreenshot = Utils.findRequiredViewAsType(source, R.id.img_screenshot, "field 'mImgScreenshot'", ImageView.class);
    // Only a listener is attached to the back view; it is kept in a field so that unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBackClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenshotActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgScreenshot = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
