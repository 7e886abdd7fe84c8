/*
 * Binds one address row's views to its view holder and sends clicks on the default label, check
 * box, delete and edit views to the holder's onClick through debouncing listeners. unbind reverses
 * the binding and throws if called twice.
 */
package com.ixtatia.mall.ui.address;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public final class ReceivingAddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  private ReceivingAddressAdapter.AddressViewHolder target;

  private View isDefaultView;

  private View checkBoxView;

  private View delAddressView;

  private View editAddressView;

  /**
   * Called by ButterKnife.bind in the holder's constructor with the row view as source, so lookups
   * stay inside one row.
   */
  @UiThread
  public ReceivingAddressAdapter$AddressViewHolder_ViewBinding(final ReceivingAddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    // The default label and the check box are both fields and click targets; both lead to the same
    // default-setting branch of onClick.
    view = Utils.findRequiredView(source, R.id.isDefault, "field 'isDefault' and method 'onClick'");
    target.isDefault = Utils.castView(view, R.id.isDefault, "field 'isDefault'", TextView.class);
    isDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box, "field 'check_box' and method 'onClick'");
    target.check_box = Utils.castView(view, R.id.check_box, "field 'check_box'", ImageView.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Delete and edit are click targets only, with no holder field.
    view = Utils.findRequiredView(source, R.id.delAddress, "method 'onClick'");
    delAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editAddress, "method 'onClick'");
    editAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReceivingAddressAdapter.AddressViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail at once, not leave listeners half
    // removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.isDefault = null;
    target.check_box = null;

    // Detaching the listeners drops their references to the holder.
    isDefaultView.setOnClickListener(null);
    isDefaultView = null;
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    delAddressView.setOnClickListener(null);
    delAddressView = null;
    editAddressView.setOnClickListener(null);
    editAddressView = null;
  }
}
