/*
 * Connects BindCardStep1Activity's annotated fields and click handlers to the views of its layout.
 * The constructor looks up each view by id under the given root, stores it in the target's field,
 * and for the six clickable views keeps a reference and installs a debouncing listener that calls
 * the matching handler. unbind reverses all of this: it clears the target's fields and every
 * listener, and it may run only once.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.widget.ContentWithSpaceEditText;
import com.ixtatia.mall.widget.MarqueeText;

public class BindCardStep1Activity_ViewBinding implements Unbinder {
  private BindCardStep1Activity target;

  private View nextButtonView;
  private View selectBankView;
  private View cameraView;
  private View noticeView;
  private View agreementView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public BindCardStep1Activity_ViewBinding(BindCardStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardStep1Activity_ViewBinding(final BindCardStep1Activity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw IllegalStateException, quoting the description string, when
    // the id is missing from the layout or the view has the wrong type.
    target.mTextBindName = Utils.findRequiredViewAsType(source, R.id.text_bind_name, "field 'mTextBindName'", TextView.class);
    target.mTextBindCardNumber = Utils.findRequiredViewAsType(source, R.id.text_bind_card_number, "field 'mTextBindCardNumber'", ContentWithSpaceEditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'mNextButton' and method 'onMBindClicked'");
    target.mNextButton = Utils.castView(view, R.id.next, "field 'mNextButton'", TextView.class);
    nextButtonView = view;
    // The debouncing listener drops a second click that lands before the first one has been
    // handled, so a rapid double tap on Next sends one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBindClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_bank, "field 'mTextSelectBank' and method 'showBankList'");
    target.mTextSelectBank = Utils.castView(view, R.id.text_select_bank, "field 'mTextSelectBank'", TextView.class);
    selectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBankList();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_camera, "field 'mImageCamera' and method 'onMIconCameraClicked'");
    target.mImageCamera = Utils.castView(view, R.id.icon_camera, "field 'mImageCamera'", ImageView.class);
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIconCameraClicked();
      }
    });
    target.idCardNum = Utils.findRequiredViewAsType(source, R.id.text_bind_id_card, "field 'idCardNum'", TextView.class);
    target.textNotice = Utils.findRequiredViewAsType(source, R.id.text_notice, "field 'textNotice'", MarqueeText.class);
    target.layoutTopNotice = Utils.findRequiredViewAsType(source, R.id.layout_top_notice, "field 'layoutTopNotice'", LinearLayout.class);
    // These three views only carry click handlers, so no field is set on the target; the local
    // reference is kept just so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.icon_name_notice, "method 'onMIconNameNoticeClicked'");
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIconNameNoticeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_pay_agreement, "method 'onMAgreementClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAgreementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardStep1Activity target = this.target;
    // A second call throws instead of clearing again, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBindName = null;
    target.mTextBindCardNumber = null;
    target.mNextButton = null;
    target.mTextSelectBank = null;
    target.mImageCamera = null;
    target.idCardNum = null;
    target.textNotice = null;
    target.layoutTopNotice = null;

    // Detaching the listeners drops the inner classes that hold the target, so the views no longer
    // keep the activity reachable.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    selectBankView.setOnClickListener(null);
    selectBankView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
