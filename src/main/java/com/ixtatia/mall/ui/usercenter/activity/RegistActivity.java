/*
 * Password step of phone registration, also reused for resetting a forgotten password. initView
 * reads the flow kind, phone and SMS code from the intent extras and disables Next. It then wires
 * the password field: its text gates Next, its focus and visibility toggle feed statistics, and
 * its keyboard action can submit. submitRegister sends the password to RegisterPresenter to
 * register or reset. onSmsInfoReceived, onLoginSuccess and navigateToLogin continue the flow by
 * logging in with the typed password, finishing with RESULT_OK, or opening the login screen and
 * finishing when it returns OK. A sticky EventBus string sets the login source passed on at login.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.LoginMethod;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
import com.ixtatia.mall.ui.usercenter.bean.LoginInfo;
import com.ixtatia.mall.ui.usercenter.presenter.RegisterPresenter;
import com.ixtatia.mall.ui.usercenter.widget.PasswordVisibleEditText;
import com.ixtatia.mall.util.TextChangeWatcher;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.StatisticsUtils;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/usercenter/RegistActivity")
public class RegistActivity extends BaseActivity<RegisterPresenter> {

  @BindView(R.id.back)
  ImageView back;

  @BindView(R.id.set_pwd_et)
  PasswordVisibleEditText setPwdEt;

  @BindView(R.id.next)
  TextView next;

  @BindView(R.id.text_agreement)
  TextView mTextAgreement;

  @BindView(R.id.text_register_agreement)
  TextView mTextRegisterAgreement;

  @BindView(R.id.text_password)
  TextView mTextPassword;

  /** 登录入口来源标示 */
  private String turnSource;

  private boolean visibleFlag = true;

  @BindView(R.id.line)
  View mLine;

  @BindView(R.id.verifyLenIcon)
  View mVerifyLenIcon;

  @BindView(R.id.verifyCaseIcon)
  View mVerifyCaseIcon;

  /**
   * pageMsg selects the flow in submitRegister: empty registers, "forget" resets the password, and
   * any other value submits nothing. phone and smsCode stay "" only when there are no extras at
   * all; with extras but a missing key they become null.
   */
  String pageMsg = "", phone = "", smsCode = "";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_regist_layout;
  }

  @Override
  protected void initView() {
    // Registering here delivers any pending sticky turn string to onTurnListener; onDestroy
    // unregisters.
    EventBusUtils.register(this);
    Intent intent = getIntent();
    Bundle bundle = intent.getExtras();
    if (bundle != null) {
      pageMsg = bundle.getString("msg", "");
      phone = bundle.getString("phone");
      smsCode = bundle.getString("sms");
    }
    // Next starts disabled until onPasswordTextChanged sees at least six characters.
    updateNextButtonState(false);

    setPwdEt.requestFocus();

    setPwdEt.addTextChangedListener(
            new TextChangeWatcher(
                    this::onPasswordTextChanged
            ));

    setPwdEt.setOnEditorActionListener(this::onEditorAction);

    setPwdEt.setOnFocusChangeListener(this::handleFocusChange);

    buttonBeyondKeyboardLayout(findViewById(android.R.id.content), next);

    setPwdEt.setVisibleListener((visible) -> onPasswordVisibleChanged(visible));
  }

  /**
   * The visible flag is ignored: every toggle, whether it shows or hides the password, is tracked
   * as the same show-password click.
   */
  private void onPasswordVisibleChanged(boolean visible) {
    StatisticsUtils.trackClick(ClickEventNames.clickShowPwd, mPageId, "account_register_pwd");
  }



  /**
   * Submits only when Next is enabled and the action is IME_ACTION_NEXT, so the keyboard cannot
   * get past the six-character rule. Returning false leaves the event unconsumed, so the default
   * action handling still runs.
   */
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (next.isEnabled() && actionId == EditorInfo.IME_ACTION_NEXT) {
      submitRegister();
    }

    return false;
  }

  public void handleFocusChange(View v,  boolean hasFocus) {
    //设置密码输入框埋点
    if (hasFocus) {
      //入框行为埋点
      StatisticsUtils.trackClick(ClickEventNames.clickInput, mPageId, "account_register_pwd");
    }
  }

  public void onPasswordTextChanged(Editable s) {
    // INVISIBLE rather than GONE keeps the label's space, so the layout does not jump as the field
    // empties or fills.
    mTextPassword.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
    // For example, "abc12" (5 characters) keeps Next disabled and the length icon hidden; typing a
    // sixth character enables Next and shows the icon.
    updateNextButtonState(s.length() >= 6);
  }

  @Override
  public void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @OnClick({
    R.id.back, R.id.next,
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        // The keyboard is hidden before leaving so it does not stay open over the previous screen.
        DeviceUtils.hideSoftInput(getWindow().getDecorView().getWindowToken());
        onBackPressed();
        break;
      case R.id.next:
        submitRegister();
        break;
    }
  }

  private void submitRegister() {
    // 数据统计【点击事件(注册页-设置密码)】
    StatisticsUtils.trackClick(ClickEventNames.clickNext, mPageId, "account_register_pwd");

    // The click is tracked before the double-click guard, so rapid repeat taps are still counted
    // but submit only once.
    if (DeviceUtils.isFastDoubleClick()) return;
    // Both branches show a loading dialog first; showToast in this class is what cancels it.
    if (TextUtils.isEmpty(pageMsg)) {
      showLoadingDialog();
      mPresenter.register(
              phone,
              setPwdEt.getText().toString().trim(),
              smsCode,
              AndroidUtil.getTdId(),
              AndroidUtil.getNetIp());
    } else if ("forget".equals(pageMsg)) {
      showLoadingDialog();
      mPresenter.resetPassword(phone, setPwdEt.getText().toString().trim(), smsCode);
    }
  }

  /**
   * Any toast shown through this activity also closes the loading dialog, so a message after a
   * request ends the loading state.
   */
  @Override
  public void showToast(String message) {
    super.showToast(message);
    cancelLoadingDialog();
  }

  @Override
  public void netError() {}

  /**
   * Clickable and enabled are set together; mVerifyCaseIcon is hidden in both states, and only the
   * length icon follows enabled.
   */
  public void updateNextButtonState(boolean enabled) {
    next.setClickable(enabled);
    next.setEnabled(enabled);

    mVerifyLenIcon.setVisibility(enabled ? View.VISIBLE : View.GONE);
    mVerifyCaseIcon.setVisibility(View.GONE);
  }

  public void onSmsInfoReceived(GetSmsInfo smsInfo) {
    // Logs in with the stored phone and the current trimmed password text.
    mPresenter.login(phone, setPwdEt.getText().toString().trim());
  }

  /**
   * 19832 is the request code that onActivityResult matches; the login screen receives this page's
   * id as its source page.
   */
  public void navigateToLogin(String phone) {
    ARouter.getInstance()
            .build("/usercenter/LoginActivity")
            .withString("phone", phone)
            .withString("page_Id", "account_register_pwd")
            .navigation(this, 19832);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // When the login screen returns OK, this screen closes too and passes RESULT_OK back to
    // whoever started it.
    if (requestCode == 19832 && resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override
  protected void onResume() {
    // 数据统计
    StatisticsUtils.onPageStart(ViewNames.viewAccountRegisterPwd);
    // Page start is recorded before super.onResume and page end before super.onPause, bracketing
    // each period the page is visible.
    super.onResume();
  }

  @Override
  protected void onPause() {
    // 数据统计
    StatisticsUtils.onPageEnd(ViewNames.viewAccountRegisterPwd, mPageId, "account_register_pwd");
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Pairs with the register call in initView.
    EventBusUtils.unregister(this);
    super.onDestroy();
  }

  /** 注册协议 */
  public void registAgreement(View view) {
    // 数据统计【点击事件(注册协议)】
    StatisticsUtils.trackClick(ClickEventNames.clickProtocol1, mPageId, "account_register_pwd");
    Bundle bundle = new Bundle();
    // The agreement page opens in the H5 route with its URL, a title and no_title set to true.
    bundle.putString("webview_url", ApiModule.h5BaseUrl + "/registerXieyi");
    bundle.putString("activity_title", getString(R.string.register_protocol));
    bundle.putBoolean("no_title", true);
    startActivity("/usercenter/UserLoadH5Activity", bundle);
  }

  /** 信用授权协议 */
  public void creditAccredit(View view) {
    // 数据统计【点击事件(信用授权协议)】
    StatisticsUtils.trackClick(ClickEventNames.clickProtocol2, mPageId, "account_register_pwd");
    Bundle bundle = new Bundle();
    // Uses the same H5 route and extras as registAgreement, but with the privacy policy URL and
    // the credit authorization title.
    bundle.putString("webview_url", ApiModule.privacyPolicyUrl);
    bundle.putString("activity_title", getString(R.string.credit_authorization_protocol));
    bundle.putBoolean("no_title", true);
    startActivity("/usercenter/UserLoadH5Activity", bundle);
  }

  public void onLoginSuccess(LoginInfo loginInfo) {
    // Records the login with the REGISTER_LOGIN method and turnSource, which is null unless
    // onTurnListener accepted a string.
    LoginActivity.loginWithSource(loginInfo, LoginMethod.REGISTER_LOGIN, turnSource);

    // When AppApplication.isAudit is set, the main screen opens instead of the registration
    // success screen.
    if (AppApplication.isAudit) {
      startActivity("/main/MainActivity");
    } else {
      RegisterSuccessActivity.openRegisterSuccess();
    }

    // In both branches this screen finishes with RESULT_OK, so a caller waiting on its result sees
    // success.
    setResult(RESULT_OK);
    finish();
  }

  @Subscribe(sticky = true)
  public void onTurnListener(String turn) {
    if (turn.equals("turn_login_from_main_cart")
            || turn.equals("turn_login_from_main_loan")
            || turn.equals("turn_login_from_main_mine")) {
      turnSource = turn;
    }
  }

  @Override
  public void onBackPressed() {
    // 数据统计【点击事件(返回)】
    StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, "account_register_pwd");
    // Tracking runs before super, so it is recorded even though super finishes the activity.
    super.onBackPressed();
  }
}
