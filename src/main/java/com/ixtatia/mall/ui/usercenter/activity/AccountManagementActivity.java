/*
 * Account screen with two entries: change-password starts the routeResetPwdSms route and
 * personal-info starts the authentication route in edit mode. Both pass a bundle whose "page_Id"
 * names this page. Resume and pause report page start and end to StatisticsUtils.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.os.Bundle;
import android.view.View;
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
import com.ixtatia.mall.base.SimpleActivity;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;

/**
 * 账户管理: change the login password and, once the user is certified (boolean extra "order_id", as
 * MineFragment puts it), the submitted personal info.
 */
@Route(path = "/usercenter/AccountManagementActivity")
public class AccountManagementActivity extends SimpleActivity {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_personal_info)
    TextView mTvPersonalInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_management;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("账户管理");
        // The entry is shown only when the boolean extra is true; a missing extra counts as false
        // and hides it.
        mTvPersonalInfo.setVisibility(getIntent().getBooleanExtra("order_id", false) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tv_change_password)
    public void onMTvChangePasswordClicked() {
        // Returns before any routing when DeviceUtils.isFastDoubleClick reports the tap as too
        // close to the last one.
        if (DeviceUtils.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        // Tells the next page which page it was opened from.
        bundle.putString("page_Id", PageNames.pageMyCenterAccount);
        startActivity(RouteConstants.routeResetPwdSms, bundle);
    }

    /**
     * Opens the personal-info step of AuthenticationActivity in edit mode ("edit_info").
     */
    @OnClick(R.id.tv_personal_info)
    public void onMTvPersonalInfoClicked() {
        // Tracked before the double-click check, so a fast tap that is then dropped is still
        // counted.
        StatisticsUtils.trackClick(ClickEventNames.clickId, mPageId, PageNames.pageMyCenterAccount);
        if (DeviceUtils.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("page_Id", PageNames.pageMyCenterAccount);
        bundle.putBoolean("edit_info", true);
        startActivity(RouteConstants.routeAuthentication, bundle);
    }

    @Override
    protected void onResume() {
        // Page timing starts before the base class's onResume runs, and onPause ends it before the
        // base class's onPause.
        StatisticsUtils.onPageStart(ViewNames.viewMyCenterAccount);
        super.onResume();
    }

    @Override
    protected void onPause() {
        StatisticsUtils.onPageEnd(ViewNames.viewMyCenterAccount, mPageId, PageNames.pageMyCenterAccount);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Records the back click before the screen closes; the back arrow also comes through here.
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, PageNames.pageMyCenterAccount);
        super.onBackPressed();
    }
}
