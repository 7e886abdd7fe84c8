package com.ixtatia.mall.ui.main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.base.SimpleActivity;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;

import butterknife.OnClick;

/**
 * 引导页, shown on the first start.
 */
@Route(path = "/main/NavigationActivity")
public class NavigationActivity extends SimpleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void setStatusBar() {
        StatusBarCompat.translucentStatusBarForImage(this, true, false);
    }

    @Override
    protected void initView() {
    }

    @OnClick(R.id.btn_start)
    public void onStartClicked() {
        new NoClearSPHelper().setBoolean(SplashActivity.KEY_FIRST_OPEN, false);
        startActivity("/main/MainActivity");
        finish();
    }
}
