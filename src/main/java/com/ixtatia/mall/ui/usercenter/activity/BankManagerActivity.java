/*
 * Hosts two tabs of bound bank cards, withdrawal and repayment, in a ViewPager with a tab strip,
 * plus a popup menu for adding a card or opening the sort screen. initView reads an optional
 * BindInfoEntity from the extras, hands its card list to both fragments, and builds the tab
 * navigator. It then links the navigator to the pager, sets the pager adapter and registers for
 * EventBus messages. The pager counts titles but fetches from fragments, so the two must keep the
 * same length and order. A "finish_bank_manager_activity" message closes the screen, and the
 * subscription is removed in onDestroy.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.base.SimpleActivity;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.fragment.BankRepaymentFragment;
import com.ixtatia.mall.ui.usercenter.fragment.BankWithdrawFragment;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.widget.magicIndicator.MagicIndicator;
import com.ixtatia.mall.widget.magicIndicator.ViewPagerHelper;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.CommonNavigator;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行管理界面
 */
@Route(path = "/usercenter/BankManagerActivity")
public class BankManagerActivity  extends SimpleActivity {

    @BindView(R.id.img_more)
    ImageView mImageMore;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Filled in initFragments in tab order. Index i must match titles[i].
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"提现银行卡", "还款银行卡"};
    /**
     * These values equal the positions at which the withdrawal and repayment fragments are added.
     */
    public static final int TYPE_WITHDRAW = 0;
    public static final int TYPE_REPAYMENT = 1;
    /**
     * Null when the activity starts without extras or without a "bankInfo" entry. In that case the
     * fragments receive no list.
     */
    private BindInfoEntity bankInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_manager;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            bankInfo = (BindInfoEntity) bundle.getSerializable("bankInfo");
        }
        // Fragments are built before the pager adapter is set, because getItem reads from the list
        // by position.
        initFragments();
        initMagicIndicator();
        // Links the tab strip to the pager so that swiping pages moves the indicator.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Returns the prebuilt fragment instances rather than creating new ones, with the page
        // count taken from titles.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

        });
        // Registered here and unregistered in onDestroy, so the finish message is only received
        // while the activity exists.
        EventBusUtils.register(this);
    }

    private void initFragments(){
        BankWithdrawFragment withdrawFragment = new BankWithdrawFragment();
        BankRepaymentFragment repaymentFragment = new BankRepaymentFragment();
        // When the entity or its data is missing, setBankList is skipped for both tabs.
        if(bankInfo != null && bankInfo.getData() != null){
            withdrawFragment.setBankList(bankInfo.getData());
            repaymentFragment.setBankList(bankInfo.getData());
        }
        fragments.add(withdrawFragment);
        fragments.add(repaymentFragment);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                // Each title captures its own final index, so tapping the second title selects
                // page 1.
                simplePagerTitleView.setOnClickListener(v -> onTabClicked(index, v));
                return simplePagerTitleView;
            }

            private void onTabClicked(int index, View v) {
                mViewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a line indicator under the selected title.
                return new LinePagerIndicator(context);
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.img_more})
    public void onViewMoreClicked() {
        showPopupWindow(mImageMore);
    }


    /**
     * 创建PopupWindow
     */
    public void showPopupWindow(View view) {
        // Inflated with no parent. The popup supplies the window and the content sizes itself
        // through WRAP_CONTENT.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_bank_more_info, null);
        View textAdd = contentView.findViewById(R.id.text_add);
        View textSet = contentView.findViewById(R.id.text_set);
        // The final true makes the popup focusable, so it takes focus and a back press dismisses
        // it.
        PopupWindow mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        textAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each menu item closes the popup before opening its route, so the popup does not
                // remain after returning.
                mPopupWindow.dismiss();
                Bundle bundle = new Bundle();
                startActivity("/usercenter/BindCardStep1Activity");
                return;
            }
        });
        textSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                startActivity("/usercenter/BankSortActivity");
            }
        });
        mPopupWindow.setTouchable(true);
        mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        // A non-null background is needed for outside touches to dismiss the popup on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        // The popup is anchored below the view passed in, which here is the more icon.
        mPopupWindow.showAsDropDown(view);
    }

    @Subscribe
    public void getMessage(MessageEvent event){
        // The constant is the receiver of equals, so an event with a null type is simply ignored.
        if("finish_bank_manager_activity".equals(event.getType())){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in initView.
        EventBusUtils.unregister(this);
    }
}
