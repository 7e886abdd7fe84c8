/*
 * Connects TestSkipActivity to its layout. The constructor looks up the path field and the go
 * button, and wraps button clicks in a debouncing listener that calls onGoClicked. unbind later
 * drops those references, and may run only once per binding.
 */
package com.ixtatia.mall.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class TestSkipActivity_ViewBinding implements Unbinder {
  private TestSkipActivity target;

  private View viewBtnGo;

  @UiThread
  public TestSkipActivity_ViewBinding(TestSkipActivity target) {
    // With no root view given, views are searched from the window's decor view, so the activity's
    // content must already be set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestSkipActivity_ViewBinding(final TestSkipActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPath = Utils.findRequiredViewAsType(source, R.id.et_path, "field 'mEtPath'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onGoClicked'");
    viewBtnGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestSkipActivity target = this.target;
    // A second unbind is refused with this exception instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPath = null;
    viewBtnGo.setOnClickListener(null);
    viewBtnGo = null;
  }
}
