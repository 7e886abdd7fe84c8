/*
 * Connects IdentityFragment's annotated fields and click methods to the inflated layout. The
 * constructor looks up each view by id, stores it in the fragment, and attaches click listeners
 * that call the four handlers. unbind reverses this by nulling the fragment's fields and detaching
 * the listeners, and can run only once.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class IdentityFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private IdentityFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View viewCameraFace;

  private View viewCameraFont;

  private View viewCameraBack;

  private View viewBtnNext;

  @UiThread
  public IdentityFragment_ViewBinding(final IdentityFragment target, View source) {
    this.target = target;

    View view;
    target.mTextFace = Utils.findRequiredViewAsType(source, R.id.text_face, "field 'mTextFace'", TextView.class);
    target.mImgFace = Utils.findRequiredViewAsType(source, R.id.img_face, "field 'mImgFace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_camera_face, "field 'mImgCameraFace' and method 'onMImgCameraFaceClicked'");
    target.mImgCameraFace = Utils.castView(view, R.id.img_camera_face, "field 'mImgCameraFace'", ImageView.class);
    viewCameraFace = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has run
    // the reset it posted after the first click, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgCameraFaceClicked();
      }
    });
    target.mTextIdCard = Utils.findRequiredViewAsType(source, R.id.text_id_card, "field 'mTextIdCard'", TextView.class);
    target.mImgIdCardFont = Utils.findRequiredViewAsType(source, R.id.img_id_card_font, "field 'mImgIdCardFont'", ImageView.class);
    target.mImgIdCardBack = Utils.findRequiredViewAsType(source, R.id.img_id_card_back, "field 'mImgIdCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_camera_font, "field 'mImgCameraFont' and method 'onMImgCameraFontClicked'");
    target.mImgCameraFont = Utils.castView(view, R.id.img_camera_font, "field 'mImgCameraFont'", ImageView.class);
    viewCameraFont = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgCameraFontClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera_back, "field 'mImgCameraBack' and method 'onMImgCameraBackClicked'");
    target.mImgCameraBack = Utils.castView(view, R.id.img_camera_back, "field 'mImgCameraBack'", ImageView.class);
    viewCameraBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgCameraBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    // mBtnNext is typed as TextView, so the layout view with this id must be a TextView or a
    // subclass of it.
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnNextClicked();
      }
    });
    target.mImgFaceSuccess = Utils.findRequiredViewAsType(source, R.id.img_face_success, "field 'mImgFaceSuccess'", ImageView.class);
    target.mImgFontSuccess = Utils.findRequiredViewAsType(source, R.id.img_font_success, "field 'mImgFontSuccess'", ImageView.class);
    target.mImgBackSuccess = Utils.findRequiredViewAsType(source, R.id.img_back_success, "field 'mImgBackSuccess'", ImageView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextFace = null;
    target.mImgFace = null;
    target.mImgCameraFace = null;
    target.mTextIdCard = null;
    target.mImgIdCardFont = null;
    target.mImgIdCardBack = null;
    target.mImgCameraFont = null;
    target.mImgCameraBack = null;
    target.mBtnNext = null;
    target.mImgFaceSuccess = null;
    target.mImgFontSuccess = null;
    target.mImgBackSuccess = null;
    target.mLayoutRoot = null;

    // Removing each listener drops its reference to the fragment, which it holds through the
    // captured target.
    viewCameraFace.setOnClickListener(null);
    viewCameraFace = null;
    viewCameraFont.setOnClickListener(null);
    viewCameraFont = null;
    viewCameraBack.setOnClickListener(null);
    viewCameraBack = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
