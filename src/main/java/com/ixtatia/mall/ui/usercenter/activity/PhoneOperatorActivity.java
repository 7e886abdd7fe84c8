/*
 * Collects the phone's operator service password and sends it through the presenter. While the
 * field is empty, the clear icon is hidden and Next is disabled. Next shows a loading dialog,
 * which whichever callback the presenter makes closes again: showToast, goToSmsOperator or
 * onOperatorSuccess. If the operator asks for an SMS code, the SMS screen opens for a result, and
 * an OK from it finishes this screen with RESULT_OK as well. Page-start and page-end events, and
 * click events for back, next, focus and forgot-password, go to StatisticsUtils.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.ixtatia.mall.app.RouteConstants;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.presenter.PhoneOperatorPresenter;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * 运营商认证: the service password of the signed-in phone. The operator may ask for an SMS code
 * next (SmsOperatorActivity); a finished check ends this screen with RESULT_OK.
 */
@Route(path = "/usercenter/PhoneOperatorActivity")
public class PhoneOperatorActivity extends BaseActivity<PhoneOperatorPresenter> {

    /**
     * Request codes for the two screens opened for a result; onActivityResult acts only on
     * REQUEST_SMS_OPERATOR.
     */
    private static final int REQUEST_SMS_OPERATOR = 1224;
    private static final int REQUEST_RESET_PASSWORD = 1225;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.edt_service_password)
    EditText mEdtServicePassword;
    @BindView(R.id.btn_next)
    TextView mBtnNext;
    @BindView(R.id.img_clear_text)
    ImageView mImgClearText;

    @Inject
    NoClearSPHelper spHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_operator;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("运营商认证");
        mTvPhone.setText(AndroidUtil.getPhoneNum());
        // Run once by hand before the watcher is added, so the icon and button match the field's
        // starting text; an empty field gives a hidden icon and a disabled Next.
        onPasswordChanged(mEdtServicePassword.getText());
        mEdtServicePassword.addTextChangedListener(new TextChangeWatcher(this::onPasswordChanged));
        mEdtServicePassword.setOnFocusChangeListener(this::onFocusChanged);
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void onPasswordChanged(Editable s) {
        boolean empty = TextUtils.isEmpty(s);
        mImgClearText.setVisibility(empty ? View.GONE : View.VISIBLE);
        mBtnNext.setEnabled(!empty);
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // Only gaining focus is tracked; losing it sends nothing.
        if (hasFocus) {
            StatisticsUtils.trackClick(ClickEventNames.clickSpwd, mPageId, PageNames.pageBrowLoanAuthCreditOperatorPwd);
        }
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btn_next)
    public void onMBtnNextClicked() {
        // The click is tracked before the double-click guard, so taps that are then dropped still
        // count.
        StatisticsUtils.trackClick(ClickEventNames.clickNext, mPageId, PageNames.pageBrowLoanAuthCreditOperatorPwd);
        if (DeviceUtils.isFastDoubleClick()) return;
        showLoadingDialog();
        mPresenter.submitServicePassword(mEdtServicePassword.getText().toString().trim());
    }

    @OnClick(R.id.img_clear_text)
    public void onMImgClearTextClicked() {
        // Setting empty text fires the watcher, which hides this icon and disables Next.
        mEdtServicePassword.setText("");
    }

    @OnClick(R.id.tv_forget_password)
    public void onMTvForgetPasswordClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickFindPwd, mPageId, PageNames.pageBrowLoanAuthCreditOperatorPwd);
        Bundle bundle = new Bundle();
        bundle.putString("page_Id", PageNames.pageBrowLoanAuthCreditOperatorPwd);
        // The result comes back under REQUEST_RESET_PASSWORD, which onActivityResult does not act
        // on.
        startActivityForResult(ResetOperatorPasswordActivity.class, bundle, REQUEST_RESET_PASSWORD);
    }

    /**
     * The operator sent an SMS code to the phone: it is typed on the next screen.
     */
    public void goToSmsOperator() {
        cancelLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("page_Id", PageNames.pageBrowLoanAuthCreditOperatorPwd);
        startActivityForResult(RouteConstants.routeSmsOperator, bundle, REQUEST_SMS_OPERATOR);
    }

    public void onOperatorSuccess() {
        cancelLoadingDialog();
        // Also reached from onActivityResult after the SMS screen returns OK, so both paths hand
        // the caller the same RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showToast(String msg) {
        // Overridden so that any message shown also closes the loading dialog opened by Next.
        super.showToast(msg);
        cancelLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled SMS screen leaves the user here to try again.
        if (requestCode == REQUEST_SMS_OPERATOR && resultCode == RESULT_OK) {
            onOperatorSuccess();
        }
    }

    @Override
    protected void onResume() {
        // Start and end events pair up per visible period: onResume opens the page, and onPause
        // closes it with the page ids.
        StatisticsUtils.onPageStart(ViewNames.viewBrowLoanAuthCreditOperatorPwd);
        super.onResume();
    }

    @Override
    protected void onPause() {
        StatisticsUtils.onPageEnd(ViewNames.viewBrowLoanAuthCreditOperatorPwd, mPageId, PageNames.pageBrowLoanAuthCreditOperatorPwd);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, PageNames.pageBrowLoanAuthCreditOperatorPwd);
        super.onBackPressed();
    }
}
