package com.ixtatia.mall.ui.usercenter.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoBean;
import com.ixtatia.mall.ui.usercenter.fragment.CompleteInfoFragment;
import com.ixtatia.mall.ui.usercenter.fragment.CreditFragment;
import com.ixtatia.mall.ui.usercenter.fragment.IdentityFragment;
import com.ixtatia.mall.ui.usercenter.presenter.AuthenticationPresenter;
import com.ixtatia.mall.ui.usercenter.widget.ProgressView;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * 用户认证 in three steps, one fragment each: identity (1), personal info (2), credit (3). The
 * step to start on comes from the server's progress; a finished step's fragment posts
 * ("authentication_activity", "2" or "3") to move on. With the extra "edit_info" (from 账户管理)
 * it opens the submitted personal info in edit mode instead.
 */
@Route(path = "/usercenter/AuthenticationActivity")
public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter> {

    /** Set by the step fragments: identity loaded, personal info shown, credit shown. */
    public static boolean sHasLoaded;
    public static boolean sIsCompleteInfoShown;
    public static boolean sIsCreditShown;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.progress_view)
    ProgressView mProgressView;

    @Inject
    NoClearSPHelper spHelper;

    private IdentityFragment identityFragment;
    private CompleteInfoFragment completeInfoFragment;
    private CreditFragment creditFragment;
    private Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initView() {
        EventBusUtils.register(this);
        mTvTitle.setText("用户认证");
        showLoadingDialog();
        if (getIntent().getBooleanExtra("edit_info", false)) {
            mPresenter.loadPersonalInfo();
        } else {
            mPresenter.loadAuthProgress();
        }
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Opens the first step not yet done; with no progress at all, the identity step.
     */
    public void showAuthProgress(AuthProgressBean.DataBean data) {
        cancelLoadingDialog();
        if (data == null || data.getIsIdentityAuth() != 1) {
            showIdentity(data);
        } else if (data.getIsPersonalInfo() != 1) {
            showCompleteInfo();
        } else {
            showCredit();
        }
    }

    private void showIdentity(AuthProgressBean.DataBean data) {
        if (identityFragment == null) {
            identityFragment = new IdentityFragment();
            Bundle bundle = pageBundle();
            bundle.putSerializable("authInfo", data);
            identityFragment.setArguments(bundle);
        }
        mProgressView.setProgress(1);
        switchTo(identityFragment);
    }

    private void showCompleteInfo() {
        if (completeInfoFragment == null) {
            completeInfoFragment = new CompleteInfoFragment();
            completeInfoFragment.setArguments(pageBundle());
        }
        mProgressView.setProgress(2);
        switchTo(completeInfoFragment);
        // Sticky: the fragment registers in its initView, after this post; it then locates the
        // user for the address.
        EventBusUtils.postSticky(new MessageEvent(CompleteInfoFragment.TAG));
    }

    /**
     * The personal-info step filled from the server, to be updated (CompleteInfoFragment's edit
     * mode closes this screen once saved).
     */
    public void showPersonalInfo(UserInfoBean.DataBean data) {
        cancelLoadingDialog();
        completeInfoFragment = new CompleteInfoFragment();
        completeInfoFragment.setEditMode(true);
        Bundle bundle = pageBundle();
        bundle.putSerializable("userData", data);
        completeInfoFragment.setArguments(bundle);
        showCompleteInfo();
    }

    private void showCredit() {
        if (creditFragment == null) {
            creditFragment = new CreditFragment();
            creditFragment.setArguments(pageBundle());
        }
        mProgressView.setProgress(3);
        switchTo(creditFragment);
    }

    private Bundle pageBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("page_Id", PageNames.pageBrowLoanAuthInfo);
        return bundle;
    }

    /**
     * Hides the step shown before (the fragments count their pages in onHiddenChanged) and shows
     * the given one, adding it the first time.
     */
    private void switchTo(Fragment fragment) {
        if (fragment == currentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.layout_container, fragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(MessageEvent event) {
        if (!"authentication_activity".equals(event.getType())) {
            return;
        }
        if ("2".equals(event.getData())) {
            showCompleteInfo();
        } else if ("3".equals(event.getData())) {
            showCredit();
        }
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        cancelLoadingDialog();
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, PageNames.pageBrowLoanAuthInfo);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }
}
