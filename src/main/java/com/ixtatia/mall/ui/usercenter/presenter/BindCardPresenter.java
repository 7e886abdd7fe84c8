/*
 * Runs the bank-card binding flow across BindCardStep1Activity, BindCardStep2Activity and
 * ConfirmBankActivity. It looks up a card's bank, checks the card, requests an SMS code, submits
 * the bind and reports the result in timed dialogs. Two pieces of state are shared: smsCode, which
 * requestSmsCode fills and bindCard requires, and a 60-second countDownTimer that drives
 * resending. Dialogs are built on the injected activity, while results are routed by casting mView
 * to a concrete screen. Each method therefore works only when attached to the screens it expects.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.main.bean.MakectImageEntity;
import com.ixtatia.mall.ui.main.widget.HomeActionPopup;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep1Activity;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep2Activity;
import com.ixtatia.mall.ui.usercenter.activity.ConfirmBankActivity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.ui.usercenter.bean.BackCheckEntity;
import com.ixtatia.mall.ui.usercenter.bean.BankInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.BindResult;
import com.ixtatia.mall.ui.usercenter.bean.BindStep1;
import com.ixtatia.mall.ui.usercenter.bean.SmsCodeEntity;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoEntity;
import com.ixtatia.mall.ui.usercenter.model.BindCardModel;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.ToastUtils;
import com.ixtatia.mall.utils.net.Common4Subscriber;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class BindCardPresenter extends RxPresenter<BaseActivity, BindCardModel> {


    /**
     * When checkBindCard gets this error code, it calls BindCardStep1Activity.showNameNotice
     * instead of showing a toast. The constant is public so other classes can compare against it.
     */
    public static final String cardBoundCode = "602";
    /**
     * Bind type sent with every bindCard request.
     */
    private static final String bindTypeCode = "1";
    /**
     * Activity from the constructor. It serves as the Context for dialogs and for starting
     * activities, apart from mView, which receives results.
     */
    private RxAppCompatActivity activity;
    /**
     * Card type sent by bindCard and requestSmsCode. queryBankByCardNo and checkBindCard pass
     * their own literal "2" instead.
     */
    private String cardType = "2";
    @Inject
    PreferencesHelper preferencesHelper; //注意不是new出的对象，要加@Inject
    /**
     * Value returned by the SMS request. bindCard will not submit until it is set and sends it
     * along with the code the user typed. It is never cleared here, so a later bind reuses the
     * last value received.
     */
    private String smsCode;
    /**
     * Only one timer is kept at a time, because startCountDown cancels the previous one before
     * replacing it.
     */
    private CountDownTimer countDownTimer;


    /**
     * BindCardPresenterFactory calls this with the activity from its provider. Fields are injected
     * only after it returns.
     */
    @Inject
    BindCardPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void onReady() {

    }

    /**
     * Each call builds a new dialog. Tapping text_know dismisses it; back and outside taps keep
     * the Dialog defaults.
     */
    public void showBindNoticeDialog() {
        final Dialog confirmDialog = new Dialog(activity, R.style.custom_dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.dialog_bind_notice, null);
        view.findViewById(R.id.text_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setContentView(view);
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    public void showBankCheckDialog() {
        // The extras are built before the dialog so the click handler can reuse them.
        // openServiceAgreement launches UserLoadH5Activity with the same three keys.
        final Bundle bundle = new Bundle();
        bundle.putString("activity_title", mView.getString(R.string.title_support_bank));
        bundle.putBoolean("no_title", true);
        bundle.putString("webview_url", ApiModule.bankListUrl);

        final Dialog confirmDialog = new Dialog(activity, R.style.custom_dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.dialog_bind_card_check, null);
        TextView textView = view.findViewById(R.id.text_know);
        // Dismisses first, then opens the supported-bank page.
        textView.setOnClickListener(v -> {
            confirmDialog.dismiss();
            Intent intent = new Intent(activity, UserLoadH5Activity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });
        // Outside taps are ignored, and the key listener below turns back into cancel(). The
        // dialog then closes either by the button, which opens the page, or by back, which does
        // not.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setContentView(view);
        confirmDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.cancel();
                    // Returning true marks the back key as handled, so it goes no further.
                    return true;
                }
                return false;
            }
        });
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Checks run in this order: mobile, typed code, then the stored smsCode. Only the first
     * failing tip is shown. cardNo and phone are sent unchecked. customerId comes from
     * preferencesHelper here, unlike the other requests.
     */
    public void bindCard(final String cardNo, final String mobile, String code,
                         final String phone) {
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast(mView.getString(R.string.bind_step_tips_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showToast(mView.getString(R.string.bind_step_tips_code));
            return;
        }
        // smsCode is set only by a successful requestSmsCode. This stops a bind where the user
        // typed a code without ever requesting one.
        if (TextUtils.isEmpty(smsCode)) {
            mView.showToast(mView.getString(R.string.bind_step_tips_get_code));
            return;
        }
        String customerId = preferencesHelper.getCustomerId();
        // The argument order must match BindCardModel.bindCard: card type, customer, bind type,
        // card number, the server-issued smsCode, then the user's code.
        mModel.bindCard(cardType, customerId, bindTypeCode, cardNo, smsCode, code, AndroidUtil.getAppNum(), phone, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                BindResult bindResult = (BindResult) baseEntity;
                handleBindResult(bindResult);
            }

            @Override
            public void showExtraOp(String error) {
                // The server's error text goes straight into the fail dialog. Network errors show
                // a toast.
                showBindFailDialog(error);
            }

            // The BindResult contents are not read; any success leads to the success dialog.
            private void handleBindResult(BindResult bindResult) {
                showBindSuccessDialog();
            }

            @Override
            public void netConnectError() {
                mView.showToast(mView.getString(R.string.tips_net_error));
            }
        });
    }

    /**
     * Shows a success dialog for 1.5 seconds, then moves the screen on. The dismiss is skipped if
     * the activity is finishing, but the navigation call is still made. The view decides where to
     * go: step 1 calls onBindSuccess, confirm calls finishWithResult, and any other view is cast
     * to BindCardStep2Activity.
     */
    public void showBindSuccessDialog() {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.dialog_bind_success, null);
        dialog.setContentView(view);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        // new Handler() uses the looper of the calling thread, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    dialog.dismiss();
                }
                if (mView instanceof BindCardStep1Activity) {
                    ((BindCardStep1Activity) mView).onBindSuccess();
                } else if (mView instanceof ConfirmBankActivity) {
                    ((ConfirmBankActivity) mView).finishWithResult();
                } else {
                    ((BindCardStep2Activity) mView).finishAfterBind();
                }
            }
        }, 1500);
    }

    /**
     * Same timed dialog as the success case but showing the error text. After 1.5 seconds it only
     * dismisses and leaves the user on the current screen.
     */
    public void showBindFailDialog(String error) {
        final Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.dialog_bind_fail, null);
        ((TextView) view.findViewById(R.id.text_reason_show)).setText(error);
        dialog.setContentView(view);
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }
        }, 1500);
    }

    /**
     * Only mobile is validated, and bindStep must be non-null because bindStep.cardNum is read. The
     * loading dialog is cancelled on every outcome.
     */
    public void requestSmsCode(String userName, String idCardNo, String mobile, BindStep1 bindStep) {
        if (TextUtils.isEmpty(mobile)) {
            mView.showToast(mView.getString(R.string.bind_step_tips_phone));
            return;
        }
        // Shown only after the mobile check passes, so the early return never leaves a dialog
        // open.
        mView.showLoadingDialog();
        String customerId = AndroidUtil.getCustomerId();
        mModel.requestBindSmsCode(cardType, customerId, bindStep.cardNum, mobile, userName, idCardNo,
                new CommonSubscriber() {
                    @Override
                    public void getData(BaseEntity baseEntity) {
                        SmsCodeEntity smsCodeEntity = (SmsCodeEntity) baseEntity;
                        handleSmsCode(smsCodeEntity);
                    }

                    @Override
                    public void showExtraOp(String error) {
                        mView.cancelLoadingDialog();
                        mView.showToast(error);
                    }

                    @Override
                    public void netConnectError() {
                        mView.cancelLoadingDialog();
                        mView.showToast(mView.getString(R.string.tips_net_error));
                    }

                    private void handleSmsCode(SmsCodeEntity smsCodeEntity) {
                        mView.cancelLoadingDialog();
                        // Stored for bindCard to send back. A second successful request overwrites
                        // it.
                        smsCode = smsCodeEntity.getData();
                        // The countdown casts mView to BindCardStep2Activity, so SMS requests work
                        // only from that screen.
                        startCountDown();
                    }
                });
    }

    /**
     * Shows a promotional popup of the given type when the server returns at least one item, then
     * adds popType to AppApplication.popSet. Errors are silent. Nothing here checks popSet before
     * loading, so any check against repeats is left to the caller.
     */
    public void showAdvertisement(final int popType) {
        mModel.loadPopup(popType, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                MakectImageEntity popupEntity = (MakectImageEntity) baseEntity;
                handlePopup(popupEntity);
            }

            @Override
            public void showExtraOp(String error) {
            }

            @Override
            public void netConnectError() {
            }

            private void handlePopup(MakectImageEntity popupEntity) {
                // A null entity, null data and an empty list all mean there is nothing to show.
                if (popupEntity != null && popupEntity.getData() != null && popupEntity
                        .getData().size() > 0) {

                    // mView is a BaseActivity, so it serves as the popup's Context.
                    new HomeActionPopup.Builder(mView, popupEntity)
                            .build()
                            .show();
                    AppApplication.popSet.add(popType);
                }
            }
        });
    }

    /**
     * Total of 60 000 ms with a 1 000 ms interval. onTick receives the remaining milliseconds
     * about once a second, starting near 60 000, and onFinish re-enables resending.
     */
    private void startCountDown() {
        // Cancels first so that a repeated request cannot leave two timers updating the same
        // screen.
        cancelCountDown();
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            public void onTick(long millisUntilFinished) {
                ((BindCardStep2Activity) mView).updateCountdown(millisUntilFinished);

            }

            public void onFinish() {
                ((BindCardStep2Activity) mView).enableResend();
            }
        };
        countDownTimer.start();
    }

    /**
     * Does nothing before the first startCountDown. The field keeps the cancelled timer.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Routes by the injected activity, unlike the other methods, which use mView. From any other
     * activity the BindStep1 is built and then dropped. The cardType parameter shadows the field
     * of the same name.
     */
    public void goToBindStep2(String cardNo, String bankName, String cardType) {
        BindStep1 bindStep1 = new BindStep1(cardNo, bankName, cardType);
        //判断由哪个地方进入
        if (activity instanceof BindCardStep1Activity) {
            ((BindCardStep1Activity) activity).navigateToBindStep2(bindStep1);
        } else if (activity instanceof ConfirmBankActivity) {
            ((ConfirmBankActivity) activity).goToBindCardStep2(bindStep1);
        }
    }


    public void queryBankByCardNo(String cardNo, String idCardNo, String phone) {
        // Repeated taps inside DeviceUtils' double-click window are ignored before any validation.
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(cardNo)) {
            mView.showToast(mView.getString(R.string.bind_step_tips_card_no));
            return;
        }

        // Common4Subscriber passes the server's error code to the two-argument showExtraOp below,
        // which this lookup branches on.
        mModel.queryBankInfo("2", AndroidUtil.getAppNum(), cardNo, AndroidUtil.getCustomerId(), idCardNo, phone,
                new Common4Subscriber() {
                    @Override
                    public void getData(BaseEntity baseEntity) {
                        BankInfoEntity bankInfoEntity = (BankInfoEntity) baseEntity;
                        handleBankInfo(bankInfoEntity);
                    }

                    @Override
                    public void showExtraOp(String errorCode, String error) {
                        // Code 600 is handled like a finished bind: the success dialog runs and
                        // then moves the screen on.
                        if ("600".equals(errorCode)) {
                            showBindSuccessDialog();
                        } else {
                            mView.showToast(error);
                        }
                    }

                    // A null data field shows nothing. Only the step-1 and confirm screens receive
                    // the bank; other views ignore it.
                    private void handleBankInfo(BankInfoEntity bankInfoEntity) {
                        if (bankInfoEntity.getData() != null) {
                            BankInfoEntity.DataBean bankInfo = bankInfoEntity.getData();
                            if (mView instanceof BindCardStep1Activity) {
                                ((BindCardStep1Activity) mView).onBankSelected(bankInfo);
                            } else if (mView instanceof ConfirmBankActivity) {
                                ((ConfirmBankActivity) mView).onBankSelected(bankInfo);
                            }
                        }
                    }

                    @Override
                    public void netConnectError() {
                        // Uses ToastUtils with LENGTH_LONG instead of mView.showToast.
                        ToastUtils.show(mView.getString(R.string.tips_net_error), Toast.LENGTH_LONG);
                    }

                    // Left empty; the error handling for this request is in the two-argument
                    // overload.
                    @Override
                    public void showExtraOp(String error) {
                    }
                });
    }

    /**
     * Opens the withhold agreement page in UserLoadH5Activity. Unlike the supported-bank dialog,
     * it launches at once with no dialog in front.
     */
    public void openServiceAgreement() {
        Bundle bundle = new Bundle();
        bundle.putString("activity_title", mView.getString(R.string.title_service_buy_agreement));
        bundle.putString("webview_url", ApiModule.withholdAgreementUrl);
        bundle.putBoolean("no_title", true);
        Intent intent = new Intent(activity, UserLoadH5Activity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * A success result is not used; only errors reach the view. The cardBoundCode branch casts
     * mView to BindCardStep1Activity, so it works only from that screen. Network errors are
     * silent.
     */
    public void checkBindCard(String cardNo) {
        mModel.checkBankInfo(cardNo, "2", new Common4Subscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                BackCheckEntity backCheckEntity = (BackCheckEntity) baseEntity;
                handleBackCheck(backCheckEntity);
            }

            private void handleBackCheck(BackCheckEntity backCheckEntity) {
            }


            @Override
            public void showExtraOp(String errorCode, String error) {
                if (cardBoundCode.equals(errorCode)) {
                    ((BindCardStep1Activity) mView).showNameNotice();
                } else {
                    mView.showToast(error);
                }
            }

            @Override
            public void netConnectError() {

            }

            @Override
            public void showExtraOp(String error) {

            }
        });
    }

    /**
     * Hands the user info to BindCardStep1Activity, casting mView to it. Errors are ignored, so
     * that screen keeps whatever it showed before.
     */
    public void loadUserInfo() {
        mModel.loadUserInfo(new CommonSubscriber() {

            @Override
            public void getData(BaseEntity baseEntity) {
                UserInfoEntity userInfoEntity = (UserInfoEntity) baseEntity;
                handleUserInfo(userInfoEntity);
            }


            @Override
            public void netConnectError() {

            }

            @Override
            public void showExtraOp(String error) {

            }

            private void handleUserInfo(UserInfoEntity userInfoEntity) {
                ((BindCardStep1Activity) mView).showUserInfo(userInfoEntity);
            }
        });
    }
}
