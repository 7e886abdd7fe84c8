/*
 * Settings screen, registered under the route below. It offers the user agreement, the privacy
 * policy, an about-us page, logout and back. Each page link fills a bundle with a title, a
 * no_title flag and a URL and opens the same in-app web page route, so only those values differ.
 * Logout is enabled only for a logged-in user and hands the work to the presenter. Every action,
 * and each resume and pause, is reported through StatisticsUtils under the my-center setup page.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.presenter.SettingPresenter;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;

@Route(path = "/usercenter/SettingActivity")
public class SettingActivity extends BaseActivity<SettingPresenter>
{
	@BindView(R.id.img_back)
	ImageView mImgBack;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.tv_service)
	TextView mTvService;
	@BindView(R.id.tv_user_agreement)
	TextView mTvUserAgreement;
	@BindView(R.id.tv_privacy_agreement)
	TextView mTvPrivacyAgreement;
	@BindView(R.id.tv_about_us)
	TextView mTvAboutUs;
	@BindView(R.id.tv_login_out)
	TextView mTvLoginOut;

	@Override
	protected int getLayoutId()
	{
		return R.layout.activity_setting;
	}

	@Override
	protected void initView()
	{
		mTvTitle.setText(R.string.setting);
		// The enabled state comes from a single login check made when the view is set up.
		mTvLoginOut.setEnabled(AndroidUtil.checkLogin());
	}

	@Override
	public void inject(ActivityComponent component)
	{
		component.inject(this);
	}

	@OnClick(R.id.img_back)
	public void onMImgBackClicked()
	{
		// Records the same event as onBackPressed, so both ways of leaving are counted alike.
		StatisticsUtils.trackClick(ClickEventNames.clickBack, PageNames.pageMyCenter, PageNames.pageMyCenterSetup);
		finish();
	}

	@OnClick(R.id.tv_user_agreement)
	public void onMTvUserAgreementClicked()
	{
		// A tap in quick succession returns early, so at most one web page opens per burst.
		if (DeviceUtils.isFastDoubleClick())
		{
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("activity_title", getResources().getString(R.string.text_user_agreement));
		bundle.putBoolean("no_title", true);
		// The web page route reads its URL from webview_url and its title from activity_title,
		// with no_title set to true.
		bundle.putString("webview_url", ApiModule.registerAgreementUrl);
		startActivity("/usercenter/UserLoadH5Activity", bundle);
		StatisticsUtils.trackClick(ClickEventNames.clickUserAgreement, PageNames.pageMyCenter, PageNames.pageMyCenterSetup);
	}

	@OnClick(R.id.tv_privacy_agreement)
	public void onMTvPrivacyAgreementClicked()
	{
		if (DeviceUtils.isFastDoubleClick())
		{
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("activity_title", getResources().getString(R.string.text_privacy_agreement));
		bundle.putBoolean("no_title", true);
		bundle.putString("webview_url", ApiModule.privacyPolicyUrl);
		startActivity("/usercenter/UserLoadH5Activity", bundle);
		StatisticsUtils.trackClick(ClickEventNames.clickPrivacy, PageNames.pageMyCenter, PageNames.pageMyCenterSetup);
	}

	@OnClick(R.id.tv_about_us)
	public void onMTvAboutUsClicked()
	{
		if (DeviceUtils.isFastDoubleClick())
		{
			return;
		}
		Bundle bundle = new Bundle();
		// Same keys as the other two links; only the order in which they are put differs, which
		// does not affect the bundle.
		bundle.putString("activity_title", getResources().getString(R.string.about_me));
		bundle.putString("webview_url", ApiModule.aboutUsUrl);
		bundle.putBoolean("no_title", true);
		startActivity("/usercenter/UserLoadH5Activity", bundle);
		StatisticsUtils.trackClick(ClickEventNames.clickUs, PageNames.pageMyCenter, PageNames.pageMyCenterSetup);
	}

	@OnClick(R.id.tv_login_out)
	public void onMTvLoginOutClicked()
	{
		if (DeviceUtils.isFastDoubleClick())
		{
			return;
		}
		// The loading dialog is shown before the logout request starts.
		showLoadingDialog();
		mPresenter.logout();
		StatisticsUtils.trackClick(ClickEventNames.clickLogoff, PageNames.pageMyCenter, PageNames.pageMyCenterSetup);
	}

	@Override
	public void onBackPressed()
	{
		// Tracked before calling super, while the activity is still running.
		StatisticsUtils.trackClick(ClickEventNames.clickBack, PageNames.pageMyCenter, PageNames.pageMyCenterSetup);
		super.onBackPressed();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Page start here and page end in onPause bracket each stretch of time the screen is in
		// the foreground.
		StatisticsUtils.onPageStart(PageNames.pageMyCenterSetup);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Besides this page, onPageEnd is also given the parent my-center page.
		StatisticsUtils.onPageEnd(PageNames.pageMyCenterSetup, PageNames.pageMyCenter, PageNames.pageMyCenterSetup);
	}
}
