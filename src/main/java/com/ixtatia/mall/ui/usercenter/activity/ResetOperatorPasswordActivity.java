/*
 * Lets the user reset a service password by confirming an SMS captcha and entering a new password.
 * initView asks the presenter for an operator token, and storeToken keeps its token and website.
 * Both click handlers copy those values, with the phone number from AndroidUtil, into a
 * PhoneOperatorBean. The get-code tap sends type RESEND_RESET_PWD_CAPTCHA, the next tap sends the
 * trimmed password and captcha with type SUBMIT_RESET_PWD, and both show a loading dialog first.
 * One shared text watcher keeps the next button's enabled state in step with both fields, and one
 * reusable 60-second timer drives the get-code label.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.presenter.ResetOperatorPasswordPresenter;
import com.ixtatia.mall.ui.usercenter.bean.OperatorTokenBean;
import com.ixtatia.mall.ui.usercenter.bean.PhoneOperatorBean;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;

/**
 * 重置服务密码
 */
public class ResetOperatorPasswordActivity extends BaseActivity<ResetOperatorPasswordPresenter> {
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.edt_password)
    EditText mEdtPassword;
    @BindView(R.id.edt_sms_code)
    EditText mEdtSmsCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * Filled by storeToken. Until it runs, both fields are null and both requests carry null for
     * them.
     */
    private String token, website;

    /**
     * Created on the first startCountDown call and reused on later calls; cancelCountDown stops
     * it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds. With 1_000 ms ticks, the label counts down from about 60s
     * to 1s.
     */
    private final long countdownMillis = 60_000;

    /**
     * onActivityResult matches this code, and a RESULT_OK result under it closes this screen as
     * well.
     */
    public static final int REQUEST_CODE = 1223;

    private TextChangeWatcher textWatcher;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_operator_password;
    }

    @Override
    protected void initView() {
        // Requests the token whose token and website values the two click handlers later send.
        mPresenter.requestOperatorToken();
        // Sets the initial enabled state from the fields' current contents, before any watcher is
        // attached.
        updateNextButton();

        mTvTitle.setText("忘记服务密码");
        mTvPhone.setText(AndroidUtil.getPhoneNum());

        // One watcher instance serves both fields, so an edit to either reruns updateNextButton.
        textWatcher = new TextChangeWatcher(this::onInputChanged);

        mEdtSmsCode.addTextChangedListener(textWatcher);
        mEdtPassword.addTextChangedListener(textWatcher);
    }

    private void onInputChanged(Editable editable) {
        updateNextButton();
    }

    public void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Clears the typed code and restarts the 60-second lockout on the get-code label.
     */
    public void resetCaptcha() {
        mEdtSmsCode.setText("");
        startCountDown();
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_get_code)
    public void onMTvGetCodeClicked() {
        // Ignores a tap that DeviceUtils reports as too soon after the last one, so no second
        // request or dialog starts.
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }

        showLoadingDialog();

        PhoneOperatorBean operatorBean = new PhoneOperatorBean();
        operatorBean.setAccount(AndroidUtil.getPhoneNum());
        operatorBean.setToken(token);
        operatorBean.setWebsite(website);
        // This request carries no password or captcha, and it goes to checkPhoneOperatorForReset
        // rather than checkPhoneOperator.
        operatorBean.setType("RESEND_RESET_PWD_CAPTCHA");

        mPresenter.checkPhoneOperatorForReset(operatorBean);
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }

        showLoadingDialog();

        PhoneOperatorBean operatorBean = new PhoneOperatorBean();
        operatorBean.setAccount(AndroidUtil.getPhoneNum());
        operatorBean.setToken(token);
        operatorBean.setWebsite(website);
        // Both inputs are trimmed before they are sent.
        operatorBean.setPassword(mEdtPassword.getText().toString().trim());
        operatorBean.setCaptcha(mEdtSmsCode.getText().toString().trim());
        operatorBean.setType("SUBMIT_RESET_PWD");

        mPresenter.checkPhoneOperator(operatorBean);
    }

    private void updateNextButton() {
        // Enabled only when the code has at least 4 characters and the password at least 6. For
        // example, a 4-digit code with a 5-character password leaves the button disabled.
        if (TextUtils.isEmpty(mEdtSmsCode.getText())
                || TextUtils.isEmpty(mEdtPassword.getText())
                || mEdtPassword.getText().length() < 6
                || mEdtSmsCode.getText().length() < 4) {
            mBtnNext.setEnabled(false);
        } else {
            mBtnNext.setEnabled(true);
        }
    }

    public void startCountDown() {
        // The first call builds and starts the timer; later calls reuse it.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(countdownMillis, 1_000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The binding's unbind sets mTvGetCode to null, so ticks that arrive after
                    // unbinding do nothing.
                    if (mTvGetCode == null) return;

                    // Uses integer division of the remaining milliseconds, so 42_700 shows "42s".
                    mTvGetCode.setText((millisUntilFinished / 1000) + "s");
                    mTvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    mTvGetCode.setBackgroundResource(0);
                    // The label stays unclickable while counting, which blocks new code requests
                    // until onFinish.
                    mTvGetCode.setClickable(false);
                    mTvGetCode.setTextColor(getResources().getColor(R.color.color_bdbcbc));
                }

                @Override
                public void onFinish() {
                    // Restores the clickable, highlighted get-code label once the 60 seconds run
                    // out.
                    if (mTvGetCode != null) {
                        mTvGetCode.setText("重新获取验证码");
                        mTvGetCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        mTvGetCode.setTextColor(getResources().getColor(R.color.color_FBCD09));
                        mTvGetCode.setBackgroundResource(R.drawable.shape_get_code_bg);
                        mTvGetCode.setClickable(true);
                    }
                }
            };
            countDownTimer.start();
        } else {
            // To restart, this cancels the running countdown, paints the full "60s" label at once
            // by calling onTick directly, then starts again from 60 seconds.
            countDownTimer.cancel();
            countDownTimer.onTick(countdownMillis);
            countDownTimer.start();
        }
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels after the base teardown so no further ticks run on a destroyed screen.
        cancelCountDown();
    }

    /**
     * Expects a non-null dataBean; its token and website replace any earlier values.
     */
    public void storeToken(OperatorTokenBean.DataBean dataBean) {
        this.token = dataBean.getToken();
        this.website = dataBean.getWebsite();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for REQUEST_CODE closes this screen; other results are ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
