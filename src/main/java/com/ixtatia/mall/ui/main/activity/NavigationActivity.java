/*
 * Shows the first-start guide. The start button records the guide as seen under the key
 * SplashActivity reads, opens the main screen and closes the guide.
 */
package com.ixtatia.mall.ui.main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.RouteConstants;
import com.ixtatia.mall.base.SimpleActivity;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;

import butterknife.OnClick;

/**
 * 引导页, shown on the first start. A long press on the picture opens the test jump page.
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
        findViewById(R.id.layout_guide).setOnLongClickListener(v -> {
            startActivity(RouteConstants.routeTestSkip);
            // Returning true marks the long press as handled.
            return true;
        });
    }

    @OnClick(R.id.btn_start)
    public void onStartClicked() {
        // Storing false makes the next SplashActivity start go to the main screen instead of this
        // guide.
        new NoClearSPHelper().setBoolean(SplashActivity.KEY_FIRST_OPEN, false);
        startActivity("/main/MainActivity");
        // Finishing keeps the guide off the back stack behind the main screen.
        finish();
    }
}
