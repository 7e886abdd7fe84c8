/*
 * Shows the two credit items, emergency contact and carrier, each with a done or to-do label, and
 * opens the matching screen when a row is tapped. initView shows a cached limit and calls refresh,
 * which asks the presenter to load the items; showCreditItems is the method that turns the loaded
 * data into labels. refresh runs again when the fragment becomes visible through onHiddenChanged
 * and on every resume after the first. Page start and end statistics are reported around those
 * visibility changes.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.component.FragmentComponent;
import com.ixtatia.mall.base.BaseFragment;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivity;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.presenter.CreditPresenter;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * 信用认证：紧急联系人与运营商两项，各显示服务端的状态，点击进入各自的页面
 */
public class CreditFragment extends BaseFragment<CreditPresenter> {

    @BindView(R.id.tv_max_limit)
    TextView mTvMaxLimit;
    @BindView(R.id.layout_linkman)
    LinearLayout mLayoutLinkman;
    @BindView(R.id.tv_linkman_status)
    TextView mTvLinkmanStatus;
    @BindView(R.id.layout_operator)
    LinearLayout mLayoutOperator;
    @BindView(R.id.tv_operator_status)
    TextView mTvOperatorStatus;

    /**
     * Injected through inject(); it is read only in initView, for the limit text.
     */
    @Inject
    NoClearSPHelper prefsHelper;

    /**
     * The first resume comes right after initView, which already loads the items.
     */
    private boolean firstResume = true;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit;
    }

    @Override
    protected void initView() {
        AuthenticationActivity.sIsCreditShown = true;
        // The limit is read once here; refresh does not reload it.
        mTvMaxLimit.setText(prefsHelper.getUnAuthenLine());
        refresh();
    }

    @Override
    protected void refresh() {
        // The base refresh runs first, then the presenter request.
        super.refresh();
        mPresenter.loadCreditItems();
    }

    /**
     * Only the value 1 counts as done, as on the identity step.
     */
    public void showCreditItems(AuthProgressBean.DataBean data) {
        // A null data marks both items as to-do, and any value other than 1, such as 0 or 2, also
        // counts as not done.
        boolean linkmanDone = data != null && data.getIsContacts() == 1;
        boolean operatorDone = data != null && data.getIsOperator() == 1;
        mTvLinkmanStatus.setText(linkmanDone ? R.string.credit_item_done : R.string.credit_item_todo);
        mTvOperatorStatus.setText(operatorDone ? R.string.credit_item_done : R.string.credit_item_todo);
        // The status text stays enabled only while its item is to do; for example, linkmanDone
        // true gives the done label and a disabled view.
        mTvLinkmanStatus.setEnabled(!linkmanDone);
        mTvOperatorStatus.setEnabled(!operatorDone);
    }

    @OnClick(R.id.layout_linkman)
    public void onMLayoutLinkmanClicked() {
        // A tap that DeviceUtils reports as a fast double click returns before tracking, so it
        // neither counts a click nor opens a second screen.
        if (DeviceUtils.isFastDoubleClick()) return;
        StatisticsUtils.trackClick(ClickEventNames.clickContact, mPageId, PageNames.pageBrowLoanAuthCredit);
        openItem("/usercenter/UrgentLinkmanActivity");
    }

    @OnClick(R.id.layout_operator)
    public void onMLayoutOperatorClicked() {
        if (DeviceUtils.isFastDoubleClick()) return;
        StatisticsUtils.trackClick(ClickEventNames.clickOperators, mPageId, PageNames.pageBrowLoanAuthCredit);
        openItem("/usercenter/PhoneOperatorActivity");
    }

    /**
     * Both rows open their screen with page_Id set to this page's name in the extras.
     */
    private void openItem(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("page_Id", PageNames.pageBrowLoanAuthCredit);
        startActivity(path, bundle);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible reloads the items and starts page statistics; becoming hidden only ends
        // them.
        if (!hidden) {
            AuthenticationActivity.sIsCreditShown = true;
            refresh();
            StatisticsUtils.onPageStart(PageNames.pageBrowLoanAuthCredit);
        } else {
            StatisticsUtils.onPageEnd(PageNames.pageBrowLoanAuthCredit, mPageId, PageNames.pageBrowLoanAuthCredit);
        }
    }

    /**
     * Coming back from an item's screen reloads the states.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The first resume returns before both the refresh and the page start.
        if (firstResume) {
            firstResume = false;
            return;
        }
        // A hidden fragment neither reloads nor reports on resume, matching onPause, which reports
        // an end only while visible.
        if (!isHidden()) {
            refresh();
            StatisticsUtils.onPageStart(PageNames.pageBrowLoanAuthCredit);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            StatisticsUtils.onPageEnd(PageNames.pageBrowLoanAuthCredit, mPageId, PageNames.pageBrowLoanAuthCredit);
        }
    }
}
