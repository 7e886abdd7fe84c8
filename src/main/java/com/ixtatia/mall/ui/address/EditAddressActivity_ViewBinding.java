/*
 * Binds the edit screen's views to the activity's fields and sends clicks on the region, save,
 * default and back views to its onClick. It does this through debouncing listeners. unbind clears
 * the fields and listeners and may run only once.
 */
package com.ixtatia.mall.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.widget.ContentWithSpaceEditText;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View regionValueView;

  private View saveAddressView;

  private View defaultValueView;

  private View backView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has the wrong type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mConsignee = Utils.findRequiredViewAsType(source, R.id.consigneeValue, "field 'mConsignee'", EditText.class);
    target.mPhoneNumb = Utils.findRequiredViewAsType(source, R.id.phoneNumbValue, "field 'mPhoneNumb'", ContentWithSpaceEditText.class);
    // The region view is both a field and a click target, so it is looked up once, cast, and kept
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.regionValue, "field 'mRegion' and method 'onClick'");
    target.mRegion = Utils.castView(view, R.id.regionValue, "field 'mRegion'", TextView.class);
    regionValueView = view;
    // Repeated taps that come in too quickly are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDetailAddress = Utils.findRequiredViewAsType(source, R.id.detailAddressValue, "field 'mDetailAddress'", TextView.class);
    target.mPostalCode = Utils.findRequiredViewAsType(source, R.id.postalValue, "field 'mPostalCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saveAddress, "field 'mSaveAddress' and method 'onClick'");
    target.mSaveAddress = view;
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.defaultValue, "field 'mSetDefault' and method 'onClick'");
    target.mSetDefault = view;
    defaultValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back has no field, only a click handler, so it is kept solely to detach the listener later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mConsignee = null;
    target.mPhoneNumb = null;
    target.mRegion = null;
    target.mDetailAddress = null;
    target.mPostalCode = null;
    target.mSaveAddress = null;
    target.mSetDefault = null;

    // Listeners are removed so the views stop holding references to the activity through the
    // anonymous classes.
    regionValueView.setOnClickListener(null);
    regionValueView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
    defaultValueView.setOnClickListener(null);
    defaultValueView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
