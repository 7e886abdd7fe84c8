/*
 * Takes the new login password after the SMS step and hands it to the presenter, together with the
 * SMS code passed in the intent. The next button is enabled once the password reaches 6
 * characters. It can be pressed directly or through the keyboard's next action, and both paths use
 * the same handler. Focus on the password field and every back navigation are reported to
 * StatisticsUtils with the page tag reset_pwd.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdPresenter;
import com.ixtatia.mall.ui.usercenter.widget.PasswordVisibleEditText;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;

/**
 * 设置登录密码
 */
@Route(path = "/usercenter/ResetPwdActivity")
public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> {
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.tv_set_password)
    TextView mTvSetPassword;
    @BindView(R.id.tv_password_rule)
    TextView mTvPasswordRule;
    @BindView(R.id.edt_password)
    PasswordVisibleEditText mEdtPassword;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    /**
     * Read from the sms_code extra that ResetPwdSmsActivity.goToResetPwd puts in the bundle; null
     * if the extra is absent.
     */
    private String smsCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd_layout;
    }

    @Override
    protected void initView() {
        smsCode = getIntent().getStringExtra("sms_code");

        mTvTitle.setText(R.string.text_update_password);

        // Each edit reruns onTextChanged, which updates the next button.
        mEdtPassword.addTextChangedListener(new TextChangeWatcher(this::onTextChanged));
        mEdtPassword.setOnEditorActionListener(this::onEditorAction);
        mEdtPassword.setOnFocusChangeListener(this::onFocusChanged);
        buttonBeyondKeyboardLayout(findViewById(android.R.id.content), mTvNext);
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The keyboard's next action submits only when the button is enabled, that is with 6 or
        // more characters. Returning false leaves the default editor action handling in place.
        if (mTvNext.isEnabled() && actionId == EditorInfo.IME_ACTION_NEXT) {
            onMTvNextClicked();
        }
        return false;
    }

    public void onFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // Only gaining focus is tracked; losing focus does nothing.
            StatisticsUtils.trackClick(ClickEventNames.clickFocus, mPageId, "reset_pwd");
        }
    }

    public void onTextChanged(Editable s) {
        // Five characters disable the button and six enable it; isEmpty also covers a null
        // Editable.
        mTvNext.setEnabled(!TextUtils.isEmpty(s) && s.length() >= 6);
    }


    @Override
    public void netError() {
        super.netError();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        // Goes through onBackPressed, so the toolbar back is tracked the same way as the system
        // back.
        onBackPressed();
    }

    @OnClick(R.id.tv_next)
    public void onMTvNextClicked() {
        // Drops taps that come too close to the last one, so the reset is not sent twice.
        if (DeviceUtils.isFastDoubleClick()) return;

        showLoadingDialog();

        // Sends the trimmed password, with smsCode exactly as read from the intent.
        mPresenter.resetPassword(mEdtPassword.getText().toString().trim(), smsCode);
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, "reset_pwd");
        super.onBackPressed();
    }
}
