/*
 * Verifies the bound phone number by SMS before the login password can be reset. initView shows a
 * masked number and requests a code at once. The presenter's getSmsCode and verifySmsCode calls
 * carry the number read from AndroidUtil. The get-code label becomes clickable again only when the
 * 60-second timer from startCountDown ends or is cancelled. goToResetPwd stops the timer, forwards
 * the typed code to ResetPwdActivity under sms_code, and closes this screen, while showToast also
 * closes the loading dialog.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdSmsPresenter;
import com.ixtatia.mall.ui.usercenter.widget.CallServiceDialog;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;

/**
 * 验证手机号
 */
@Route(path = "/usercenter/ResetPwdSmsActivity")
public class ResetPwdSmsActivity extends BaseActivity<ResetPwdSmsPresenter> {
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_verify)
    TextView mTvVerify;
    @BindView(R.id.edt_sms_code)
    EditText mEdtSmsCode;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_contact_service)
    TextView mTvContactService;

    /**
     * Each startCountDown call cancels the old timer and replaces it; null until the first call.
     */
    private CountDownTimer countDownTimer;
    private final static long countdownMillis = 60_000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd_sms_layout;
    }


    @Override
    protected void initView() {
        mTvTitle.setText("手机安全验证");
        mTvPhone.setText(String.format("请对绑定手机%s进行安全验证", maskedPhone()));

        // A code is requested as soon as the screen opens, with the values from
        // AndroidUtil.getTdId and getNetIp.
        mPresenter.getSmsCode(AndroidUtil.getPhoneNum(), AndroidUtil.getTdId(), AndroidUtil.getNetIp());

        mEdtSmsCode.addTextChangedListener(new TextChangeWatcher(this::onTextChanged));
        mEdtSmsCode.setOnEditorActionListener(this::onEditorAction);
        mEdtSmsCode.setOnFocusChangeListener(this::onFocusChanged);
        buttonBeyondKeyboardLayout(findViewById(android.R.id.content), mTvContactService);
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Submits from the keyboard's next action only when the button is enabled (4 or more
        // characters). Returning false keeps the default handling.
        if (mTvNext.isEnabled() && actionId == EditorInfo.IME_ACTION_NEXT) {
            onMTvNextClicked();
        }
        return false;
    }

    public void onFocusChanged(View v , boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus is tracked under clickAgain; losing focus is not tracked.
            StatisticsUtils.trackClick(ClickEventNames.clickAgain, mPageId, "reset_pwd_sms");
        }
    }

    public void onTextChanged(Editable s) {
        // A 3-character code keeps the button disabled; 4 or more characters enable it.
        mTvNext.setEnabled(!TextUtils.isEmpty(s) && s.length() >= 4);
    }

    /**
     * 手机号脱敏
     */
    private String maskedPhone() {
        String phone = AndroidUtil.getPhoneNum();
        // Only numbers longer than 8 characters are masked, and characters 3 to 6 become four
        // asterisks. For example, 12345678901 gives 123****8901 and 123456789 gives 123****89.
        // Shorter, empty or null values are returned unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() > 8) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }

        return phone;
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tv_get_code)
    public void onMTvGetCodeClicked() {
        // 重新获取验证码
        showLoadingDialog();
        // While a countdown runs the label is unclickable, so this handler is reached before the
        // first countdown or after the timer ends.
        mPresenter.getSmsCode(AndroidUtil.getPhoneNum(), AndroidUtil.getTdId(), AndroidUtil.getNetIp());
    }

    @OnClick(R.id.tv_next)
    public void onMTvNextClicked() {
        if (DeviceUtils.isFastDoubleClick()) return;

        showLoadingDialog();
        // Sends the trimmed code; goToResetPwd later reads the field again to forward it.
        mPresenter.verifySmsCode(AndroidUtil.getPhoneNum(), mEdtSmsCode.getText().toString().trim());
    }

    @OnClick(R.id.tv_contact_service)
    public void onMTvContactServiceClicked(){
        new CallServiceDialog.CallServiceBuilder(this)
                .build()
                .show();
    }

    @Override
    public void netError() {
        super.netError();
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public void startCountDown() {
        // Closes the loading dialog shown by a get-code tap when the countdown begins.
        cancelLoadingDialog();
        // Cancels the old timer first, so two timers never update the label at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(countdownMillis, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips updates once the activity is finishing.
                if (isFinishing()) return;

                // Shows the remaining seconds by integer division, so 59_400 ms shows 59.
                mTvGetCode.setText(String.format("%d秒后重新获取", millisUntilFinished / 1000));
                mTvGetCode.setClickable(false);
                mTvGetCode.setBackgroundResource(0);
                mTvGetCode.setTextColor(ContextCompat.getColor(ResetPwdSmsActivity.this, R.color.color_C1C1C1));
            }

            @Override
            public void onFinish() {

                // Puts the label back into its clickable re-request state.
                mTvGetCode.setTextColor(ContextCompat.getColor(ResetPwdSmsActivity.this,R.color.color_DF3E46));
                mTvGetCode.setText("重新获取");
                mTvGetCode.setBackgroundResource(R.drawable.shape_df3e46_side_radius_90);
                mTvGetCode.setClickable(true);
            }
        }.start();
    }

    @Override
    public void showToast(String text) {
        super.showToast(text);
        // Every toast also closes the loading dialog, so a request that ends in a message does not
        // leave the dialog showing.
        cancelLoadingDialog();
    }

    public void goToResetPwd() {
        // Stops the timer before leaving, so it does not keep ticking after finish.
        cancelCountDown();
        Bundle bundle = new Bundle();
        // The key matches what ResetPwdActivity reads in initView.
        bundle.putString("sms_code", mEdtSmsCode.getText().toString().trim());
        bundle.putString("page_Id", "reset_pwd_sms");
        startActivity("/usercenter/ResetPwdActivity", bundle);
        // Finishing removes this screen from the back stack, so going back from the next screen
        // does not return here.
        finish();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            // Besides cancelling, this resets the label to its clickable re-request state, as
            // onFinish would.
            countDownTimer.cancel();
            mTvGetCode.setTextColor(ContextCompat.getColor(ResetPwdSmsActivity.this,R.color.color_DF3E46));
            mTvGetCode.setText("重新获取");
            mTvGetCode.setBackgroundResource(R.drawable.shape_df3e46_side_radius_90);
            mTvGetCode.setClickable(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer before the base class teardown runs.
        cancelCountDown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, "reset_pwd_sms");

        super.onBackPressed();
    }
}
