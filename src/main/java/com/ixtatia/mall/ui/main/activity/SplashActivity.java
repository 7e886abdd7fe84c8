/*
 * Starts the configuration load from initView. onConfigLoaded then picks the guide or the main
 * screen from the first-open flag and finishes the splash.
 */
package com.ixtatia.mall.ui.main.activity;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.main.presenter.SplashPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;

import javax.inject.Inject;

/**
 * 启动页: fetches the configuration, then opens the guide on the first start, else the main screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> {

    //首次启动（未看过引导页）
    public static final String KEY_FIRST_OPEN = "is_first_open";

    @Inject
    NoClearSPHelper spHelper;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setStatusBar() {
        StatusBarCompat.translucentStatusBarForImage(this, true, false);
    }

    @Override
    protected void initView() {
        mPresenter.loadConfig();
    }

    public void onConfigLoaded() {
        // If the activity is already finishing, no next screen is opened.
        if (isFinishing()) return;
        // The flag defaults to true while unset, so a start with nothing stored opens the guide.
        // NavigationActivity writes false once the user taps start.
        if (spHelper.getBoolean(KEY_FIRST_OPEN, true)) {
            startActivity("/main/NavigationActivity");
        } else {
            startActivity("/main/MainActivity");
        }
        // The splash finishes after either choice, so it is not kept under the next screen.
        finish();
    }
}
