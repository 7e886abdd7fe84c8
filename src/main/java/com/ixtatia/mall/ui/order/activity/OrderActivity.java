/*
 * Shows the user's orders as four tabbed pages, one OrderFragment per order-status filter, with a
 * MagicIndicator tab strip bound to a ViewPager. initView reads the starting tab from the launch
 * extras, builds the navigator and then the fragments and adapter, and only then selects the
 * starting tab. Selecting a page later asks that page's fragment to reload its data. Outside audit
 * mode the presenter fetches authentication progress, and showAuthButton then shows or hides the
 * button that opens the authentication screen. Page start and end statistics are sent in onResume
 * and onPause, and back navigation is tracked from both the back icon and the system back key.
 */
package com.ixtatia.mall.ui.order.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.order.fragment.OrderFragment;
import com.ixtatia.mall.ui.order.presenter.OrderAuthPresenter;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.widget.magicIndicator.MagicIndicator;
import com.ixtatia.mall.widget.magicIndicator.ViewPagerHelper;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.CommonNavigator;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
@Route(path = "/order/OrderActivity")
public class OrderActivity extends BaseActivity<OrderAuthPresenter> {

    /**
     * Extras key for the index of the tab to open first; if there are no extras or no such key,
     * TAB_ALL is used.
     */
    public static final String KEY_ORDER_INDEX = "order_index";

    /**
     * Tab indices; each one is a position in tabTypes, tabTitles and tabTrackIds, so
     * TAB_PENDING_SHIPMENT (2) opens the page whose type is "51".
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_PENDING_PAYMENT = 1;
    public static final int TAB_PENDING_SHIPMENT = 2;
    public static final int TAB_PENDING_RECEIPT = 3;

    /**
     * Static, so it is shared by every instance; onDestroy sets it back to true.
     */
    public static boolean sNeedRefresh = true;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_goto_auth)
    TextView mTvGotoAuth;

    /**
     * One fragment per tab, kept in the same order as the arrays; instantiateItem can replace an
     * entry with the fragment the manager actually shows.
     */
    private List<Fragment> fragments;

    /**
     * tabTypes, tabTitles and tabTrackIds are parallel arrays and must stay the same length:
     * tabTitles.length sets the fragment count and both adapter counts, so a shorter tabTypes or
     * tabTrackIds would throw ArrayIndexOutOfBoundsException.
     */
    private String[] tabTypes = {"0", "1", "51", "61"};
    private String[] tabTitles = {"全部", "待付款", "待发货", "待收货"};
    private String[] tabTrackIds = {ClickEventNames.clickAll,ClickEventNames.clickNonPayment,ClickEventNames.clickUnsent,ClickEventNames.clickShipping};

    @Override
    protected void initView() {
        int tabIndex;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tabIndex = bundle.getInt(KEY_ORDER_INDEX, TAB_ALL);
        } else {
            tabIndex = TAB_ALL;
        }
        initNavigator();
        initFragments();
        // A limit of 4 is at least the number of other pages, so all four fragments stay created
        // while the user swipes between them.
        mViewPager.setOffscreenPageLimit(4);
        // This must follow initFragments, because ViewPager ignores setCurrentItem while it has no
        // adapter.
        mViewPager.setCurrentItem(tabIndex);
        // The listener is added after the initial setCurrentItem, so the initial selection does
        // not fire onPageSelected or call reloadData.
        initPageListener();
        // In audit mode the fetch is skipped, and the auth button keeps the visibility set in the
        // layout.
        if (!AppApplication.isAudit) {
            mPresenter.fetchAuthProgress();
        }
    }

    private void initPageListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((OrderFragment)fragments.get(position)).reloadData();
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 初始化fragment
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        for (int index = 0; index < tabTitles.length; index++) {
            OrderFragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            // "type" carries the status filter code from tabTypes at the same index, and "page_Id"
            // carries this page's id.
            bundle.putString("type", tabTypes[index]);
            bundle.putString("page_Id",mPageId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Links pager scrolling and selection to the indicator; initNavigator has already given
        // the indicator its navigator.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After recreation the manager may hand back a restored fragment; keep the list in step.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }
        });
    }

    /**
     * 初始化navigator
     */
    private void initNavigator() {
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode makes the four titles share the strip's width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView view = new SimplePagerTitleView(context);
                view.setNormalColor(getResources().getColor(R.color.color_999999));
                view.setSelectedColor(getResources().getColor(R.color.color_DF3E46));
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                view.setText(tabTitles[index]);
                // index is final and captured per title, so each click selects its own page and
                // reports its own tracking id.
                view.setOnClickListener(v -> onTabClick(index, v));
                return view;
            }

            private void onTabClick(int index, View view) {
                mViewPager.setCurrentItem(index);
                // The tracking id comes from tabTrackIds at the tapped index; for example, index 1
                // reports clickNonPayment.
                StatisticsUtils.trackClick(tabTrackIds[index],mPageId, PageNames.pageMyCenterOrder);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 32dp by 3dp line. The start interpolator accelerates
                // and the end one decelerates, so the line stretches and then settles as the page
                // changes.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DeviceUtils.dip2px(3));
                indicator.setLineWidth(DeviceUtils.dip2px(32));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(context.getResources().getColor(R.color.color_DF3E46));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(navigator);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack,mPageId, PageNames.pageMyCenterOrder);
        finish();
    }

    @OnClick(R.id.tv_goto_auth)
    public void onTvGotoAuthClicked(){
        // The authentication screen receives this page's name as its page_Id.
        Bundle bundle = new Bundle();
        bundle.putString("page_Id", PageNames.pageMyCenterOrder);
        startActivity("/usercenter/AuthenticationActivity", bundle);
    }

    public void showAuthButton(AuthProgressBean.DataBean data){
        // Only an isCertificationCompleted value of exactly 1 hides the button; any other value
        // shows it.
        mTvGotoAuth.setVisibility(data.getIsCertificationCompleted()==1?View.GONE:View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }

    @Override
    protected void onDestroy() {
        // Reset before super.onDestroy, so the flag reads true again once this screen is gone.
        sNeedRefresh = true;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack,mPageId, PageNames.pageMyCenterOrder);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsUtils.onPageStart(PageNames.pageMyCenterOrder);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name is also passed as the source page, together with this screen's page id.
        StatisticsUtils.onPageEnd(PageNames.pageMyCenterOrder,mPageId,PageNames.pageMyCenterOrder);
    }
}
