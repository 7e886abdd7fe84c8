/*
 * Runs the SMS-code step. On opening, it reads the phone and the purpose from the extras and
 * requests a code at once; each request shows a loading dialog that startCountDown or showToast
 * closes. startCountDown then locks the get-code text for sixty seconds, rewriting it each second,
 * and unlocks it when the timer ends or is cancelled. Next is enabled from four typed characters
 * and sends the code for checking. onSmsCodeVerified then either finishes or opens the next step
 * for a result, whose OK is passed straight back.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.RouteConstants;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.presenter.SmsPresenter;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;

/**
 * 短信验证码. The extra "msg" says what the checked code is for: "" registers (RegistActivity sets
 * the password), "forget" sets a new password (RegistActivity too), "login" only confirms the
 * device for LoginActivity. A RESULT_OK from further on is handed back to the caller.
 */
@Route(path = "/usercenter/SmsActivity")
public class SmsActivity extends BaseActivity<SmsPresenter> {

    public static final String MSG_FORGET = "forget";
    public static final String MSG_LOGIN = "login";

    /**
     * Request code for the next step; only its RESULT_OK is acted on.
     */
    private static final int REQUEST_REGIST = 4635;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.edt_sms_code)
    EditText mEdtSmsCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    /**
     * Null while no countdown runs; startCountDown cancels any old one first, so at most one timer
     * updates the label.
     */
    private CountDownTimer countDownTimer;
    private final static long countdownMillis = 60_000;

    /**
     * Empty strings, not null, when the extras are missing, so the format and equals calls below
     * always get a string.
     */
    private String phone = "";
    private String pageMsg = "";

    /**
     * Opens the SMS screen for a result; viewName is the caller's page, kept as "page_Id".
     */
    public static void startForResult(String viewName, Activity from, Bundle bundle, int requestCode) {
        ARouter.getInstance()
                .build(RouteConstants.routeSms)
                .with(bundle)
                .withString("page_Id", viewName)
                .navigation(from, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone", "");
            pageMsg = bundle.getString("msg", "");
        }
        // Only "forget" changes the title; registration and login share the default one.
        mTvTitle.setText(MSG_FORGET.equals(pageMsg) ? "找回登录密码" : "输入验证码");
        mTvPhone.setText(String.format("验证码已发送至%s", phone));
        mTvNext.setEnabled(false);
        mEdtSmsCode.addTextChangedListener(new TextChangeWatcher(this::onTextChanged));
        buttonBeyondKeyboardLayout(findViewById(android.R.id.content), mTvNext);

        // A code is requested as soon as the screen opens.
        showLoadingDialog();
        mPresenter.getSmsCode(phone, AndroidUtil.getTdId(), AndroidUtil.getNetIp());
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Empty body: the base class's network-error handling is replaced with nothing on this screen.
     */
    @Override
    public void netError() {
    }

    public void onTextChanged(Editable s) {
        // Length is counted before trimming: "123" keeps Next disabled, "1234" enables it, and
        // spaces count toward the four.
        mTvNext.setEnabled(!TextUtils.isEmpty(s) && s.length() >= 4);
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tv_get_code)
    public void onMTvGetCodeClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickAgain, mPageId, PageNames.pageAccountRegisterVerify);
        showLoadingDialog();
        // Requests a new code for the same phone; the countdown that locks this text starts only
        // once startCountDown is called.
        mPresenter.getSmsCode(phone, AndroidUtil.getTdId(), AndroidUtil.getNetIp());
    }

    @OnClick(R.id.tv_next)
    public void onMTvNextClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickNext, mPageId, PageNames.pageAccountRegisterVerify);
        if (DeviceUtils.isFastDoubleClick()) return;
        showLoadingDialog();
        mPresenter.verifySmsCode(phone, mEdtSmsCode.getText().toString().trim());
    }

    public void startCountDown() {
        cancelLoadingDialog();
        cancelCountDown();
        // Ticks every second for sixty seconds, and the label shows whole seconds left: for
        // example, 42_300 ms left gives 42300 / 1000 = 42.
        countDownTimer = new CountDownTimer(countdownMillis, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks arriving while the activity is finishing are skipped.
                if (isFinishing()) return;
                mTvGetCode.setText(String.format("%d秒后重新获取", millisUntilFinished / 1000));
                mTvGetCode.setClickable(false);
                mTvGetCode.setTextColor(ContextCompat.getColor(SmsActivity.this, R.color.color_C1C1C1));
            }

            @Override
            public void onFinish() {
                resetGetCode();
            }
        }.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            // Cancelling restores the clickable red label, so a new countdown starts from the
            // reset state.
            resetGetCode();
        }
    }

    private void resetGetCode() {
        mTvGetCode.setTextColor(ContextCompat.getColor(SmsActivity.this, R.color.color_DF3E46));
        mTvGetCode.setText("重新获取");
        mTvGetCode.setClickable(true);
    }

    /**
     * The code was right: the login check returns at once, register and forget go on to set the
     * password with the code.
     */
    public void onSmsCodeVerified() {
        cancelLoadingDialog();
        // For the login purpose the checked code is not needed further, so the screen returns
        // right away.
        if (MSG_LOGIN.equals(pageMsg)) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("msg", pageMsg);
        bundle.putString("phone", phone);
        // The checked code goes on as "sms", with the same purpose and phone, so the next step can
        // use it.
        bundle.putString("sms", mEdtSmsCode.getText().toString().trim());
        bundle.putString("page_Id", PageNames.pageAccountRegisterVerify);
        startActivityForResult(RouteConstants.routeRegist, bundle, REQUEST_REGIST);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        cancelLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK from the next step finishes this screen with OK too, so the chain of screens
        // closes back to the caller.
        if (requestCode == REQUEST_REGIST && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onResume() {
        StatisticsUtils.onPageStart(ViewNames.viewAccountRegisterVerify);
        super.onResume();
    }

    @Override
    protected void onPause() {
        StatisticsUtils.onPageEnd(ViewNames.viewAccountRegisterVerify, mPageId, PageNames.pageAccountRegisterVerify);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy, while mTvGetCode is still bound.
        cancelCountDown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, PageNames.pageAccountRegisterVerify);
        super.onBackPressed();
    }
}
