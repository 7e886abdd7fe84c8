/*
 * Binds ConfirmBankActivity's Next button, card image and number field by id, and sends Next
 * clicks to onMBindClicked and back clicks to backClick. unbind nulls the fields and detaches both
 * listeners once.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.megvii.demo.util.MoreEditView;

public class ConfirmBankActivity_ViewBinding implements Unbinder {
  private ConfirmBankActivity target;

  private View viewNext;

  private View viewImgBack;

  @UiThread
  public ConfirmBankActivity_ViewBinding(ConfirmBankActivity target) {
    // Uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmBankActivity_ViewBinding(final ConfirmBankActivity target, View source) {
    this.target = target;

    View view;
    // One lookup gives both the Next field and the click target, and the view is kept so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNextButton' and method 'onMBindClicked'");
    target.mNextButton = Utils.castView(view, R.id.next, "field 'mNextButton'", TextView.class);
    viewNext = view;
    // The debouncing listener drops rapid repeats, which keeps a double tap from starting two bank
    // lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBindClicked();
      }
    });
    target.mCardImage = Utils.findRequiredViewAsType(source, R.id.image_bank, "field 'mCardImage'", ImageView.class);
    target.mBankNum = Utils.findRequiredViewAsType(source, R.id.text_bank_num, "field 'mBankNum'", MoreEditView.class);
    // The back icon is found only for its click handler, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backClick'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmBankActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextButton = null;
    target.mCardImage = null;
    target.mBankNum = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbinding.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
