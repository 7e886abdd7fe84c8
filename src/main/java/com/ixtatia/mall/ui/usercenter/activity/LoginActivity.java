/*
 * Password login for the phone number given in the "phone" extra. The next button is enabled once
 * the password has six characters, and tapping it sends the phone and the trimmed password to the
 * presenter. When the server asks for an SMS check, SmsActivity is opened and the same login is
 * sent again after it succeeds. A successful login is stored through loginWithSource and the
 * screen finishes with RESULT_OK.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.LoginMethod;
import com.ixtatia.mall.ui.usercenter.bean.LoginInfo;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.presenter.LoginPresenter;
import com.ixtatia.mall.ui.usercenter.widget.PasswordVisibleEditText;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;

/**
 * 密码登录. Started for a result (CheckLoginActivity 4632, RegistActivity/ResetPwdUpdateActivity
 * 19832) with the extra "phone"; a successful login ends it with RESULT_OK.
 */
@Route(path = "/usercenter/LoginActivity")
public class LoginActivity extends BaseActivity<LoginPresenter> {

    /** SMS check asked for by the server before this login may go on. */
    private static final int REQUEST_SMS_VERIFY = 4633;
    /** Forgotten password: SMS, new password, then a login of its own. */
    private static final int REQUEST_FORGET_PWD = 4634;

    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.edt_password)
    PasswordVisibleEditText mEdtPassword;
    @BindView(R.id.next)
    TextView mNext;
    @BindView(R.id.back)
    ImageView mBack;

    /**
     * Stays empty rather than null when no "phone" extra is given, so the text view and the
     * requests get "".
     */
    private String phone = "";
    /** The main-screen tab that asked for this login, as RegistActivity takes it; null from elsewhere. */
    private String turnSource;

    /**
     * Keeps the signed-in user where AndroidUtil reads it (token, customer id, phone) and tells
     * open screens with a "login_success" event, whose data is the entry the login started from.
     */
    public static void loginWithSource(LoginInfo info, LoginMethod method, String turnSource) {
        // info.getData() must not be null, because its fields are read without a check.
        LoginInfo.DataBean data = info.getData();
        ImplPreferencesHelper helper = new ImplPreferencesHelper();
        helper.setToken(data.getToken());
        helper.setCustomerId(data.getCustomerId());
        helper.setPhoneNum(data.getPhoneNum());
        // Posted after the three values are saved, so a subscriber that reacts to the event
        // already finds the token.
        EventBusUtils.post(new MessageEvent("login_success", turnSource));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        String extraPhone = getIntent().getStringExtra("phone");
        if (extraPhone != null) {
            phone = extraPhone;
        }
        mTvPhone.setText(phone);
        // Disabled from the start, so an empty password cannot be sent.
        setNextEnabled(false);
        // Registering delivers any pending sticky turn event right away, which fills turnSource
        // before a login can complete.
        EventBusUtils.register(this);
        mEdtPassword.requestFocus();
        // Every edit checks the length again through onPasswordTextChanged.
        mEdtPassword.addTextChangedListener(new TextChangeWatcher(this::onPasswordTextChanged));
        buttonBeyondKeyboardLayout(findViewById(android.R.id.content), mNext);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {
    }

    public void onPasswordTextChanged(Editable s) {
        // E.g. five characters keep the button disabled, the sixth enables it, and deleting one
        // disables it again.
        setNextEnabled(s.length() >= 6);
    }

    private void setNextEnabled(boolean enabled) {
        // Both flags are set, so the button neither reacts to taps nor looks active.
        mNext.setClickable(enabled);
        mNext.setEnabled(enabled);
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        // The keyboard is hidden first so it does not stay open after the screen goes.
        DeviceUtils.hideSoftInput(getWindow().getDecorView().getWindowToken());
        onBackPressed();
    }

    @OnClick(R.id.next)
    public void onNextClicked() {
        // The tap is tracked before the double-click check, so a fast tap that is dropped is still
        // counted.
        StatisticsUtils.trackClick(ClickEventNames.clickNext, mPageId, PageNames.pageAccountLogin);
        if (DeviceUtils.isFastDoubleClick()) return;
        showLoadingDialog();
        // Trimmed, so leading and trailing spaces are not sent.
        mPresenter.login(phone, mEdtPassword.getText().toString().trim());
    }

    @OnClick(R.id.tv_forget_password)
    public void onForgetPasswordClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickFindPwd, mPageId, PageNames.pageAccountLogin);
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        // The "msg" value tells SmsActivity which flow it serves; the result comes back under
        // REQUEST_FORGET_PWD.
        bundle.putString("msg", SmsActivity.MSG_FORGET);
        SmsActivity.startForResult(PageNames.pageAccountLogin, this, bundle, REQUEST_FORGET_PWD);
    }

    /**
     * The server wants this device checked by SMS first; after the check the login is sent again.
     */
    public void goToSmsVerification() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("msg", SmsActivity.MSG_LOGIN);
        // Uses the same phone as the login; the result comes back under REQUEST_SMS_VERIFY.
        SmsActivity.startForResult(PageNames.pageAccountLogin, this, bundle, REQUEST_SMS_VERIFY);
    }

    public void onLoginInfoReceived(LoginInfo loginInfo) {
        // The user is stored before the screen finishes, so the saved token already exists when
        // the caller gets RESULT_OK.
        loginWithSource(loginInfo, LoginMethod.PASSWORD_LOGIN, turnSource);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed SMS step returns here, leaving the screen as it was with no new
        // request.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_SMS_VERIFY) {
            showLoadingDialog();
            // Sends the login again with the password that is still in the field.
            mPresenter.login(phone, mEdtPassword.getText().toString().trim());
        } else if (requestCode == REQUEST_FORGET_PWD) {
            // Signed in with the new password further on.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Subscribe(sticky = true)
    public void onTurnListener(String turn) {
        // Any other sticky String is ignored and leaves turnSource as it was.
        if (turn.equals("turn_login_from_main_cart")
                || turn.equals("turn_login_from_main_loan")
                || turn.equals("turn_login_from_main_mine")) {
            turnSource = turn;
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        StatisticsUtils.onPageStart(ViewNames.viewAccountLogin);
        super.onResume();
    }

    @Override
    protected void onPause() {
        StatisticsUtils.onPageEnd(ViewNames.viewAccountLogin, mPageId, PageNames.pageAccountLogin);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The back arrow also ends up here through onBackPressed, so both ways out are tracked
        // once.
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, PageNames.pageAccountLogin);
        super.onBackPressed();
    }
}
