/*
 * Binds an address row's views into its holder: the constructor looks each view up by id in the
 * row view and stores it in a holder field, and unbind drops those references once. Each lookup
 * throws an exception naming the field if the layout lacks that id.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public final class SubmitOrderAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private SubmitOrderAdapter.AddressViewHolder target;

  @UiThread
  public SubmitOrderAdapter$AddressViewHolder_ViewBinding(SubmitOrderAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.isDefault = Utils.findRequiredView(source, R.id.isDefault, "field 'isDefault'");
  }

  @Override
  public void unbind() {
    SubmitOrderAdapter.AddressViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.isDefault = null;
  }
}
