/*
 * Screen shown after registration completes, offering to start authentication or to leave.
 * openRegisterSuccess opens it by route path, and once it is injected, initView shows a quota text
 * read from NoClearSPHelper. Each click, page start, page end and back press is tracked with fixed
 * page ids for the registration password page and this page, rather than with mPageId.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.presenter.RegisterPresenter;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;

import javax.inject.Inject;

@Route(path = "/usercenter/RegistSuccessActivity")
public class RegisterSuccessActivity extends BaseActivity<RegisterPresenter> {

  @Inject NoClearSPHelper spHelper;

  @BindView(R.id.authQuota)
  TextView mAuthQuota;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register_success;
  }

  /**
   * Static, so callers such as RegistActivity can open this screen by route without holding an
   * instance or passing a context.
   */
  public static void openRegisterSuccess() {
    ARouter.getInstance().build("/usercenter/RegistSuccessActivity").navigation();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Runs after super.onCreate, so the status bar is changed once the base setup is done.
    StatusBarCompat.translucentStatusBarForImage(this, true, true);
  }

  @Override
  protected void initView() {
    // spHelper must be injected before initView runs, or this line throws.
    mAuthQuota.setText(spHelper.getUnAuthenLine());
  }

  @OnClick({R.id.immediateAuth, R.id.scrollAround, R.id.back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.immediateAuth:
        StatisticsUtils.trackClick(ClickEventNames.clickAuth, "account_register_pwd", "account_register_succ");
        // Tracking comes before the double-click guard, so rapid taps are counted but open
        // authentication once.
        if (DeviceUtils.isFastDoubleClick()) return;
        startActivity("/usercenter/AuthenticationActivity");
        break;
      case R.id.scrollAround:
        // 数据统计【点击事件(退出)】
        StatisticsUtils.trackClick(ClickEventNames.clickService, "account_register_pwd",
                "account_register_succ");
        // Finishes directly instead of through onBackPressed, so no back click is recorded for
        // this path.
        finish();
        break;
      case R.id.back:
        // Routed through onBackPressed so the back click is tracked there.
        onBackPressed();
        break;
    }
  }

  @Override
  public void inject(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected void onResume() {
    // 数据统计
    StatisticsUtils.onPageStart(ViewNames.viewAccountRegisterSucc);
    super.onResume();
  }

  @Override
  protected void onPause() {
    // 数据统计
    StatisticsUtils.onPageEnd(ViewNames.viewAccountRegisterSucc, "account_register_pwd",
                              "account_register_succ");
    super.onPause();
  }

  @Override
  public void onBackPressed() {
    // 数据统计【点击事件(返回)】
    StatisticsUtils.trackClick(ClickEventNames.clickBack, "account_register_pwd",
                               "account_register_succ");
    super.onBackPressed();
  }
}
