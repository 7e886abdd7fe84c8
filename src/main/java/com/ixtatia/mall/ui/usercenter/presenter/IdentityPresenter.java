/*
 * Drives the identity-verification screen of an IdentityFragment. It Base64-encodes captured face
 * and ID-card photo bytes, sends them through FaceAuthModel, and turns each reply into view calls,
 * toasts or dialogs. The upload and submit callbacks close the view's loading dialog first and
 * then branch on the reply code: AppConstants.codeSuccess moves the flow on, "5007" also reports
 * onAuthResult(false), and any other code shows the server message. The dialog field is shared by
 * showCheckIdentityDialog, its button handlers, submitIdentity and checkIdentityAuth.
 * loadIdentityRoute always chains into loadAuthProgress, and the remaining public methods only run
 * view animations and set text sizes.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppConstants;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivity;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.FaceAuthenticationBean;
import com.ixtatia.mall.ui.usercenter.bean.IdCardRecognitionBean;
import com.ixtatia.mall.ui.usercenter.bean.IdentityRouteBean;
import com.ixtatia.mall.ui.usercenter.fragment.IdentityFragment;
import com.ixtatia.mall.ui.usercenter.model.FaceAuthModel;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.encypt.Base64;
import com.ixtatia.mall.utils.net.Common2Subscriber;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;

import javax.inject.Inject;

public class IdentityPresenter extends RxPresenter<IdentityFragment, FaceAuthModel> {

    @Inject
    public IdentityPresenter() {
    }

    /**
     * Package-private so that IdentityPresenterMembersInjector, in the same package, can assign it
     * directly.
     */
    @Inject
    ImplPreferencesHelper preferencesHelper;

    /**
     * The image is Base64-encoded before upload, and the anonymous subscriber casts the untyped
     * reply bean to FaceAuthenticationBean.
     */
    public void verifyFace(byte[] data, String busiId) {
        String imageData = Base64.encodeToString(data, 2);
        mModel.faceAuthentication(imageData, busiId, new Common2Subscriber() {
            @Override
            public void getData(Object bean) {
                handleFaceResult((FaceAuthenticationBean) bean);
            }

            public void handleFaceResult(FaceAuthenticationBean faceAuthenticationBean) {
                mView.cancelLoadingDialog();

                // A null bean counts as failure and shows the generic face-auth-failed string. A
                // non-null bean counts as success only when it has both the success code and a
                // data payload; otherwise its own message is toasted.
                if (faceAuthenticationBean != null) { // 成功获取人脸信息
                    // 上传人脸信息成功
                    if (AppConstants.codeSuccess.equals(faceAuthenticationBean.code) && faceAuthenticationBean.getData() != null) {
                        mView.showFaceImage(faceAuthenticationBean.getData().getImageUrl());
                        // Static flag on AuthenticationActivity, so the accepted state does not
                        // belong to any one instance.
                        AuthenticationActivity.sHasLoaded = true; // 人脸验证成功
                    } else if ("5007".equals(faceAuthenticationBean.code)) {
                        mView.onAuthResult(false);
                        mView.showToast(faceAuthenticationBean.message);
                    } else {
                        mView.showToast(faceAuthenticationBean.message);
                    }
                } else {
                    mView.showToast(ResourceUtils.getString(R.string.face_auth_failed));
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast(ResourceUtils.getString(R.string.network_unusual));
            }
        });
    }

    /**
     * Starts page tracking for the failure popup. The matching page end is logged by
     * onFaceDialogDismissed, which fires however the dialog is closed, including through the next
     * button.
     */
    public void showFaceAuthFailedDialog() {
        StatisticsUtils.onPageStart(PageNames.pageBrowLoanAuthBasicPopupFace);
        // 显示弹窗，人脸识别失败
        final Dialog greatPushDialog = new Dialog(mView.getContext(), R.style.custom_dialog);
        View dialogView = View.inflate(mView.getContext(), R.layout.dialog_face_auth_failed, null);
        TextView tvNext = dialogView.findViewById(R.id.tv_next);
        tvNext.setOnClickListener(view -> onFailedNextClicked(greatPushDialog, view));
        greatPushDialog.setOnDismissListener(IdentityPresenter::onFaceDialogDismissed);
        greatPushDialog.setContentView(dialogView);
        greatPushDialog.show();
    }

    private void onFailedNextClicked(Dialog greatPushDialog, View view) {
        // Dismissing here also fires the dismiss listener that ends the popup's page tracking, and
        // then face liveness capture is started on the view.
        greatPushDialog.dismiss();
        mView.startFaceLiveness();
        StatisticsUtils.trackClick(ClickEventNames.clickNext, PageNames.pageBrowLoanAuthBasic, PageNames.pageBrowLoanAuthBasicPopupFace);
    }

    /**
     * Static because it uses only the tracking constants and no presenter state.
     */
    private static void onFaceDialogDismissed(DialogInterface dialogInterface) {
        StatisticsUtils.onPageEnd(PageNames.pageBrowLoanAuthBasicPopupFace, PageNames.pageBrowLoanAuthBasic, PageNames.pageBrowLoanAuthBasicPopupFace);
    }

    /**
     * Shows the ID-card hint popup. Unlike the failure popup, it records no page tracking and sets
     * no dismiss listener.
     */
    public void showFaceAuthHintDialog() {
        final Dialog greatPushDialog = new Dialog(mView.getContext(), R.style.custom_dialog);
        View dialogView = View.inflate(mView.getContext(), R.layout.dialog_face_auth_hint, null);
        TextView tvNext = dialogView.findViewById(R.id.tv_next);
        tvNext.setOnClickListener(view -> onHintConfirmed(greatPushDialog, view));
        greatPushDialog.setContentView(dialogView);
        greatPushDialog.show();
    }

    private void onHintConfirmed(Dialog greatPushDialog, View view) {
        // Closes the hint before front-side ID capture starts on the view.
        greatPushDialog.cancel();
        mView.startIdFrontCapture();
    }

    /**
     * data and busiId are final because the callback keeps them. On success the locally captured
     * bytes, not a server copy, go to the view together with the recognised name and ID number.
     */
    public void recognizeIdCard(final byte[] data, final String busiId) {
        String imageData = Base64.encodeToString(data, 2);
        mModel.recognizeIdCardFront(imageData, busiId, new Common2Subscriber() {
            @Override
            public void getData(Object bean) {
                handleIdCardResult((IdCardRecognitionBean) bean);
            }

            public void handleIdCardResult(IdCardRecognitionBean idCardRecognitionBean) {
                mView.cancelLoadingDialog();

                if (idCardRecognitionBean != null) { // 当成功获取身份证信息
                    // 如果成功识别信息
                    if (AppConstants.codeSuccess.equals(idCardRecognitionBean.code) && idCardRecognitionBean.getData() != null) {
                        // The captured bytes and busiId travel on unchanged, so the later identity
                        // check can still show this same front image.
                        mView.submitIdCardInfo(idCardRecognitionBean.getData().getName(), idCardRecognitionBean.getData().getIdNumber(), data,
                                busiId);
                    } else if ("5007".equals(idCardRecognitionBean.code)) {
                        mView.onAuthResult(false);
                        mView.showToast(idCardRecognitionBean.message);
                    } else {
                        mView.showToast(idCardRecognitionBean.message);
                    }
                } else {
                    mView.showToast(ResourceUtils.getString(R.string.takephotos_verification_failed));
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast(ResourceUtils.getString(R.string.network_unusual));
            }
        });
    }

    /**
     * Back-side variant. Success needs only the success code, with no data check, and the view is
     * shown the locally captured bytes.
     */
    public void recognizeIdCardImage(final byte[] data, final String busiId) {
        String imageData = Base64.encodeToString(data, 2);
        mModel.recognizeIdCardBack(imageData, busiId, new Common2Subscriber() {
            @Override
            public void getData(Object bean) {
                handleIdCardImageResult((IdCardRecognitionBean) bean);
            }

            public void handleIdCardImageResult(IdCardRecognitionBean idCardRecognitionBean) {
                mView.cancelLoadingDialog();

                if (idCardRecognitionBean != null) { // 当成功获取身份证信息
                    if (AppConstants.codeSuccess.equals(idCardRecognitionBean.code)) {
                        mView.showIdBackImage(data);
                    } else if ("5007".equals(idCardRecognitionBean.code)) {
                        mView.onAuthResult(false);
                        mView.showToast(idCardRecognitionBean.message);
                    } else {
                        mView.showToast(idCardRecognitionBean.message);
                    }
                } else {
                    mView.showToast(ResourceUtils.getString(R.string.takephotos_verification_failed));
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast(ResourceUtils.getString(R.string.network_unusual));
            }
        });
    }

    /**
     * Holds the most recent identity-check dialog. It stays null until showCheckIdentityDialog
     * runs, each call replaces it, and the network callbacks below close it.
     */
    private Dialog dialog;
    private float scale;

    /**
     * Opens an editable confirmation of the recognised name and ID number. The page start logged
     * here pairs with onCheckDialogDismissed.
     */
    public void showCheckIdentityDialog(String name, String id, final byte[] data, final String busiId) {
        StatisticsUtils.onPageStart(PageNames.pageBrowLoanAuthBasicPopupIdcard);
        dialog = new Dialog(mView.getContext(), R.style.custom_dialog);
        View dialogView = View.inflate(mView.getContext(), R.layout.dialog_check_identity, null);
        final EditText etName = dialogView.findViewById(R.id.edt_id_name);
        etName.setText(name);
        // Moves the cursor to the end of the prefilled text so that edits append.
        etName.setSelection(etName.getText().length());
        final EditText etId = dialogView.findViewById(R.id.edt_id_number);
        // Shown with display spaces; onAffirmClicked strips them with removeSpaces before
        // submitting.
        etId.setText(formatIdNumber(id));
        etId.setSelection(etId.getText().length());

        TextView tvPre = dialogView.findViewById(R.id.tv_pre);
        TextView tvCommit = dialogView.findViewById(R.id.tv_affirm);

        tvPre.setOnClickListener(view -> onPreClicked(view));
        // The confirm handler reads the EditTexts at click time, so any corrections the user made
        // are what get submitted, along with the captured bytes.
        tvCommit.setOnClickListener(view -> onAffirmClicked(etName, etId, data, busiId, view));

        dialog.setOnDismissListener(IdentityPresenter::onCheckDialogDismissed);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    private void onPreClicked(View view) {
        // Only closes the dialog; no request is sent.
        dialog.dismiss();
        StatisticsUtils.trackClick(ClickEventNames.clickBack, PageNames.pageBrowLoanAuthBasic, PageNames.pageBrowLoanAuthBasicPopupIdcard);
    }

    private void onAffirmClicked(EditText etName, EditText etId, byte[] data, String busiId, View view) {
        // The loading dialog shown here is closed by submitIdentity's callbacks. The check dialog
        // stays open until the reply arrives.
        mView.showLoadingDialog();
        submitIdentity(etName.getText().toString(), removeSpaces(etId.getText().toString()), data, busiId);
        StatisticsUtils.trackClick(ClickEventNames.clickNext, PageNames.pageBrowLoanAuthBasic, PageNames.pageBrowLoanAuthBasicPopupIdcard);
    }

    private static void onCheckDialogDismissed(DialogInterface dialogInterface) {
        StatisticsUtils.onPageEnd(PageNames.pageBrowLoanAuthBasicPopupIdcard, PageNames.pageBrowLoanAuthBasic, PageNames.pageBrowLoanAuthBasicPopupIdcard);
    }

    /**
     * Only called from the confirm button, so dialog is already set. The model receives only name,
     * id and busiId; data is kept for showIdFrontImage on success. Every coded reply closes the
     * check dialog, but a network error leaves it open so the user can confirm again.
     */
    private void submitIdentity(final String name, final String id, final byte[] data, final String busiId) {
        mModel.verifyIdentity(name, id, busiId, new Common2Subscriber() {
            @Override
            public void getData(Object bean) {
                handleIdentityResult((BaseEntity) bean);
            }

            public void handleIdentityResult(BaseEntity baseEntity) {
                mView.cancelLoadingDialog();

                if (AppConstants.codeSuccess.equals(baseEntity.code)) {
                    mView.showIdFrontImage(name, id, data);
                    dialog.dismiss();
                } else if ("5007".equals(baseEntity.code)) {
                    mView.onAuthResult(false);
                    mView.showToast(baseEntity.message);
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    mView.showToast(baseEntity.message);
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast(ResourceUtils.getString(R.string.network_unusual));
            }
        });
    }

    /**
     * For an 18-character ID, inserts two spaces after the first 6 characters and after the next
     * 8. Example: 123456789012345678 becomes "123456  78901234  5678". Any other length is
     * returned unchanged, and id must not be null because length() is called on it.
     */
    private String formatIdNumber(String id) {
        String result = id;

        if (result.length() == 18) {
            StringBuilder sb = new StringBuilder();
            sb.append(result.substring(0, 6));
            sb.append("  ").append(result.substring(6, 14)).append("  ").append(result.substring(14));
            result = sb.toString();
        }
        return result;
    }

    /**
     * Removes every space, which undoes formatIdNumber and any spaces the user typed. Example:
     * "123456  78901234  5678" becomes 123456789012345678.
     */
    private String removeSpaces(String str) {
        return str.replace(" ", "");
    }

    /**
     * Asks the model whether verification can move on. Success reports onAuthResult(true); codes
     * "501" and "502" only toast and leave the check dialog open; any other code closes it and
     * toasts. dialog is null-checked because this can run when showCheckIdentityDialog was never
     * called.
     */
    public void checkIdentityAuth() {
        mModel.goNext(new Common2Subscriber() {
            @Override
            public void getData(Object bean) {
                handleAuthCheckResult((BaseEntity) bean);
            }

            public void handleAuthCheckResult(BaseEntity baseEntity) {
                mView.cancelLoadingDialog();

                if (AppConstants.codeSuccess.equals(baseEntity.code)) {
                    mView.onAuthResult(true);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else if ("501".equals(baseEntity.code) || "502".equals(baseEntity.code)) {
                    mView.showToast(baseEntity.message);
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    mView.showToast(baseEntity.message);
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast(ResourceUtils.getString(R.string.network_unusual));
            }
        });
    }

    /**
     * Loads which face SDK type to use and then chains into loadAuthProgress on success, on an
     * error code and on a network failure alike. setSdkType is called only when the reply carries
     * data, and no loading dialog is closed here because loadAuthProgress closes it.
     */
    public void loadIdentityRoute() {
        mModel.loadIdentityRoute(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                handleRouteResult((IdentityRouteBean) baseEntity);
            }

            public void handleRouteResult(IdentityRouteBean identityRouteBean) {
                if (identityRouteBean != null && identityRouteBean.getData() != null) {
                    mView.setSdkType(identityRouteBean.getData().getFaceAuthType());
                }

                loadAuthProgress();
            }

            @Override
            public void showExtraOp(String code) {
                loadAuthProgress();
            }

            @Override
            public void netConnectError() {
                loadAuthProgress();
            }
        });
    }

    /**
     * Passes the progress data to the view, or null when the reply or its data is missing or an
     * error code arrives, so showAuthInfo must accept null. Only a network failure calls netError
     * instead.
     */
    public void loadAuthProgress() {
        mModel.loadAuthProgress(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                handleProgressResult((AuthProgressBean) baseEntity);
            }

            public void handleProgressResult(AuthProgressBean authProgressBean) {
                mView.cancelLoadingDialog();

                if (authProgressBean != null && authProgressBean.getData() != null) {
                    mView.showAuthInfo(authProgressBean.getData());
                } else {
                    mView.showAuthInfo(null);
                }
            }

            @Override
            public void showExtraOp(String code) {
                mView.cancelLoadingDialog();
                mView.showAuthInfo(null);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.netError();
            }
        });
    }

    /**
     * Pops the check mark in over 700 ms, fading and scaling from 0 to 1, then chains a 300 ms
     * pulse. CycleInterpolator(1) runs one sine cycle, so the scale goes from 1 up to 1.1, back
     * through 1 down to 0.9, and returns to 1. The view is made visible as the pop-in starts, so
     * it can begin hidden.
     */
    public void playCheckAnimation(final ImageView check) {
        // 图片动画执行
        long duration = 700;
        PropertyValuesHolder fadeInAlpha = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        PropertyValuesHolder popInScaleX = PropertyValuesHolder.ofFloat("scaleX", 0, 1);
        PropertyValuesHolder popInScaleY = PropertyValuesHolder.ofFloat("scaleY", 0, 1);
        PropertyValuesHolder pulseScaleX = PropertyValuesHolder.ofFloat("scaleX", 1, 1.1f);
        PropertyValuesHolder pulseScaleY = PropertyValuesHolder.ofFloat("scaleY", 1, 1.1f);
        ObjectAnimator popInAnimator = ObjectAnimator.ofPropertyValuesHolder(check, fadeInAlpha, popInScaleX, popInScaleY).setDuration(duration);
        ObjectAnimator pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(check, pulseScaleX, pulseScaleY).setDuration(300);
        pulseAnimator.setInterpolator(new CycleInterpolator(1));

        popInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                check.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Starting the pulse here makes it follow the pop-in rather than overlap it.
                pulseAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        popInAnimator.start();
    }

    /**
     * Slides leftView down by 111 dp over 1 s, then hides it and shows rightView. rightTip, and
     * rightView when needShiftRight is true, rise 28 dp at the same time, because shiftViewUp
     * starts its own 1 s animator right after this one starts.
     */
    public void slideOutAndReveal(final View leftView, final View rightView, final View rightTip, final boolean needShiftRight) {
        // 图片向下滑出
        long duration = 1000;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(leftView, "translationY", 0.0f, DeviceUtils.dip2px(111.0f));
        objectAnimator.setDuration(duration);

        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                leftView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // INVISIBLE keeps the view's layout space. rightView may be null and is then
                // skipped.
                leftView.setVisibility(View.INVISIBLE);
                if (rightView != null) {
                    rightView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        objectAnimator.start();
        if (rightTip != null) {
            shiftViewUp(rightTip);
        }
        if (needShiftRight) {
            shiftViewUp(rightView);
        }
    }

    /**
     * View animation that scales to 77.9% around the horizontal centre and the top edge. No
     * duration is set, so it uses Animation's default of zero and jumps straight to the end, and
     * setFillAfter keeps the shrunk size. Only the drawing changes, not the layout bounds.
     */
    public void shrinkView(View view) {
        ScaleAnimation animation = new ScaleAnimation(1, 0.779f, 1, 0.779f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0);
        animation.setFillAfter(true);
        view.setAnimation(animation);
        animation.start();

    }

    /**
     * Scales from 77.9% back to full size with the pivot 10% down from the top instead of at the
     * top edge, and with no duration it also completes at once.
     */
    public void growView(View view) {
        ScaleAnimation animation = new ScaleAnimation(0.779f, 1, 0.779f, 1,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.1f);
        animation.setFillAfter(true);
        view.setAnimation(animation);
        animation.start();
    }

    /**
     * Same scaling and pivot as shrinkView, but run over 1000 ms.
     */
    public void shrinkViewSlow(View view) {
        ScaleAnimation animation = new ScaleAnimation(1, 0.779f, 1, 0.779f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        view.setAnimation(animation);
        animation.start();
    }

    /**
     * Same scaling and pivot as growView, but run over 1000 ms.
     */
    public void growViewSlow(View view) {
        ScaleAnimation animation = new ScaleAnimation(0.779f, 1, 0.779f, 1,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.1f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        view.setAnimation(animation);
        animation.start();
    }

    /**
     * Sets title to 14 sp and status to 12 sp. The front tip is set to 16 sp and the back tip to
     * 14 sp, each only when that view is non-null.
     */
    public void applyTextSizes(TextView title, TextView status, TextView tipFront, TextView tipBack) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        if (tipFront != null) {
            tipFront.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        if (tipBack != null) {
            tipBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    /**
     * Animates translationY from 0 to -28 dp over 1 s. Because it starts at 0, a repeat call snaps
     * the view back before it rises again.
     */
    public void shiftViewUp(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0.0f, DeviceUtils.dip2px(-28.0f));
        objectAnimator.setDuration(1000);
        objectAnimator.start();
    }
}
