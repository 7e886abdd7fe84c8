package com.ixtatia.mall.ui.usercenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;

/**
 * 账户管理: the signed-in phone, whether the user is certified (boolean extra "order_id", as
 * MineFragment puts it) and the way to change the login password.
 */
@Route(path = "/usercenter/AccountManagementActivity")
public class AccountManagementActivity extends SimpleActivity {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_auth_status)
    TextView mTvAuthStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_management;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("账户管理");
        String phone = AndroidUtil.getPhoneNum();
        // Same masking as ResetPwdSmsActivity: "12345678901" shows as "123****8901".
        if (!TextUtils.isEmpty(phone) && phone.length() > 8) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        mTvPhone.setText(phone);
        mTvAuthStatus.setText(getIntent().getBooleanExtra("order_id", false) ? "已认证" : "未认证");
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.tv_change_password)
    public void onMTvChangePasswordClicked() {
        if (DeviceUtils.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("page_Id", PageNames.pageMyCenterAccount);
        startActivity(RouteConstants.routeResetPwdSms, bundle);
    }

    @Override
    protected void onResume() {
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
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, PageNames.pageMyCenterAccount);
        super.onBackPressed();
    }
}
