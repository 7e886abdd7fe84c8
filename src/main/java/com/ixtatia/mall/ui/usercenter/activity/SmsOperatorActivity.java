/*
 * Handles the operator's SMS-code step: the user requests a code, types it, and Next sends it
 * through the presenter. Each request shows a loading dialog that the presenter's callbacks close.
 * startCountDown locks the get-code text for sixty seconds, showCodeImage reveals a picture code
 * the operator asks for, and onOperatorSuccess ends the screen. The clear icon and Next follow
 * whether the field is empty, and page and click events go to StatisticsUtils.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.presenter.SmsOperatorPresenter;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.ImageUtil;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * 运营商短信验证: the code the operator sends to the phone (with a picture code when the operator
 * asks for one). Started for a result by PhoneOperatorActivity; a finished check returns
 * RESULT_OK.
 */
@Route(path = "/usercenter/SmsOperatorActivity")
public class SmsOperatorActivity extends BaseActivity<SmsOperatorPresenter> {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_next)
    TextView mBtnNext;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.edt_sms_code)
    EditText mEdtSmsCode;
    @BindView(R.id.img_clear_text)
    ImageView mImgClearText;
    @BindView(R.id.codeImage)
    ImageView mCodeImage;
    @BindView(R.id.codeTip)
    TextView mCodeTip;

    @Inject
    NoClearSPHelper noClearSpHelper;

    /**
     * Null while no countdown runs; onDestroy cancels it so no tick outlives the screen.
     */
    private CountDownTimer countDownTimer;
    private final static long countdownMillis = 60_000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_operator;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("运营商认证");
        mTvPhone.setText(AndroidUtil.getPhoneNum());
        // The picture code and its tip stay hidden until showCodeImage is called.
        mCodeImage.setVisibility(View.GONE);
        mCodeTip.setVisibility(View.GONE);
        // Applied once by hand before the watcher is added, so an empty field starts with the icon
        // hidden and Next disabled.
        onCodeChanged(mEdtSmsCode.getText());
        mEdtSmsCode.addTextChangedListener(new TextChangeWatcher(this::onCodeChanged));
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void onCodeChanged(Editable s) {
        boolean empty = TextUtils.isEmpty(s);
        mImgClearText.setVisibility(empty ? View.GONE : View.VISIBLE);
        mBtnNext.setEnabled(!empty);
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickNext, mPageId, PageNames.pageBrowLoanAuthCreditOperatorTel);
        if (DeviceUtils.isFastDoubleClick()) return;
        showLoadingDialog();
        mPresenter.submitSmsCode(mEdtSmsCode.getText().toString().trim());
    }

    @OnClick(R.id.tv_get_code)
    public void onGetCode() {
        StatisticsUtils.trackClick(ClickEventNames.clickCode, mPageId, PageNames.pageBrowLoanAuthCreditOperatorTel);
        // The code request shares the double-click guard with Next and drops a tap whenever
        // isFastDoubleClick reports one.
        if (DeviceUtils.isFastDoubleClick()) return;
        showLoadingDialog();
        // No countdown starts here; the label is locked only once startCountDown is called, which
        // also closes the dialog.
        mPresenter.requestSmsCode();
    }

    @OnClick(R.id.img_clear_text)
    public void onMImgClearTextClicked() {
        mEdtSmsCode.setText("");
    }

    public void startCountDown() {
        cancelLoadingDialog();
        // Here cancelling does not reset the label; the new timer's first tick rewrites it.
        cancelCountDown();
        countDownTimer = new CountDownTimer(countdownMillis, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Bound fields are null after the views are unbound, so ticks that still arrive
                // then do nothing.
                if (mTvGetCode == null) return;
                // Whole seconds left: for example, 42_300 ms gives 42300 / 1000 = 42.
                mTvGetCode.setText(String.format("%d秒后重新获取", millisUntilFinished / 1000));
                mTvGetCode.setClickable(false);
                mTvGetCode.setTextColor(ContextCompat.getColor(SmsOperatorActivity.this, R.color.color_C1C1C1));
            }

            @Override
            public void onFinish() {
                // On finish the label returns to its clickable red state, behind the same null
                // guard.
                if (mTvGetCode == null) return;
                mTvGetCode.setText("重新获取");
                mTvGetCode.setClickable(true);
                mTvGetCode.setTextColor(ContextCompat.getColor(SmsOperatorActivity.this, R.color.color_DF3E46));
            }
        }.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The operator wants a picture code too: it is shown above the field with a tip.
     */
    public void showCodeImage(String url) {
        cancelLoadingDialog();
        // Nothing in this class hides the picture code again once it is shown.
        mCodeImage.setVisibility(View.VISIBLE);
        mCodeTip.setVisibility(View.VISIBLE);
        ImageUtil.display(url, mCodeImage);
    }

    public void onOperatorSuccess() {
        cancelLoadingDialog();
        // RESULT_OK is what lets PhoneOperatorActivity finish in turn.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showToast(String msg) {
        // Any message also closes the loading dialog, so a failed request does not leave it open.
        super.showToast(msg);
        cancelLoadingDialog();
    }

    @Override
    protected void onResume() {
        StatisticsUtils.onPageStart(ViewNames.viewBrowLoanAuthCreditOperatorTel);
        super.onResume();
    }

    @Override
    protected void onPause() {
        StatisticsUtils.onPageEnd(ViewNames.viewBrowLoanAuthCreditOperatorTel, mPageId, PageNames.pageBrowLoanAuthCreditOperatorTel);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so no tick runs after the screen is gone.
        cancelCountDown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, PageNames.pageBrowLoanAuthCreditOperatorTel);
        super.onBackPressed();
    }
}
