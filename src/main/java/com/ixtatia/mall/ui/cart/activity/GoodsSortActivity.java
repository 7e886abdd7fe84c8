/*
 * Shows goods grouped by category as swipeable tabs. initView asks the presenter for categories,
 * and onCategoriesLoaded then stores them and builds the tab strip and the pager. Each tab title
 * is created together with a GoodsSortView appended to goodsSortViews in tab order. A page
 * requests its first page of goods when instantiated, and a list's load-more request fetches the
 * next page for the selected tab. The presenter reports back through onGoodsLoaded,
 * onMoreGoodsLoaded and resetLoadState, which index goodsSortViews and pageInfos by tab position,
 * so both must keep the order of categories.
 */
package com.ixtatia.mall.ui.cart.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.cart.bean.GoodsCategoryBean;
import com.ixtatia.mall.ui.cart.bean.GoodsSortListBean;
import com.ixtatia.mall.ui.cart.bean.PageInfoBean;
import com.ixtatia.mall.ui.cart.presenter.GoodsSortPresenter;
import com.ixtatia.mall.ui.cart.widget.GoodsSortView;
import com.ixtatia.mall.utils.EventBusUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 商品更多
 */

@Route(path = "/cart/GoodsSortActivity")
public class GoodsSortActivity extends BaseActivity<GoodsSortPresenter> {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.layout_top_bar)
    LinearLayout mLayoutTopBar;

    /**
     * Categories in tab order; stays null until onCategoriesLoaded receives a non-empty list, and
     * every position-based lookup below indexes into it.
     */
    private List<GoodsCategoryBean.DataBean> categories;
    /**
     * Paging state per tab position, filled by onGoodsLoaded; a tab with no entry here cannot load
     * more.
     */
    private Map<Integer, PageInfoBean> pageInfos = new HashMap<>();
    /**
     * Category number passed in by the caller, used only to choose which tab opens first; null
     * when the extra is missing.
     */
    private String categoryNumber;

    /**
     * One list view per tab, appended as title views are created, so index i pairs with
     * categories.get(i).
     */
    private List<GoodsSortView> goodsSortViews = new ArrayList<>();
    /**
     * Tab currently shown, updated on page selection; load-more requests read it to choose which
     * category to page.
     */
    private int currentPosition = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_sort;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        // Registered before any request so onFinishEvent can receive events; onDestroy unregisters
        // it.
        EventBusUtils.register(this);
        mTvTitle.setText("商品列表");
        categoryNumber = getIntent().getStringExtra("categoryNum");
        // The rest of the screen is built only after the presenter calls onCategoriesLoaded.
        mPresenter.loadGoodsCategories();
    }

    private void initNavigator(MagicIndicator magicIndicator) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(categories.get(index).getCategoryName());
                // The listener captures index, so tapping a title moves the pager to that tab.
                simplePagerTitleView.setOnClickListener(view -> selectPage(index, view));
                GoodsSortView sortView = new GoodsSortView(mContext);
                sortView.setOnItemLoadListener(new GoodsSortView.OnItemLoadListener() {
                    @Override
                    public void onLoadMore() {
                        PageInfoBean pageInfoBean = pageInfos.get(currentPosition);
                        // Does nothing until the first page for the shown tab has been recorded in
                        // pageInfos.
                        if (pageInfoBean == null) return;
                        if (pageInfoBean.isCanLoad()) {
                            // The next page is the stored index plus one: a current index of 2
                            // asks for page 3, with 20 rows, and true in the last argument, unlike
                            // the first-page load.
                            Integer index = pageInfoBean.getCurrentIndex() + 1;
                            mPresenter.loadGoodsSortList(currentPosition, categories.get(currentPosition).getCategoryNumber(), index, 20, true);
                        }
                    }

                    @Override
                    public void onItemClicked(GoodsSortListBean.DataBean.RowsBean rowsBean) {

                        // The event name is the product-click prefix joined with the product
                        // number.
                        StatisticsUtils.trackClick(ClickEventNames.clickProduct.concat(rowsBean.getNumber()), mPageId, "product_list");
                        //跳转商品详情页
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("no_title", true);
                        // The detail page is a web view, so the product number is appended to the
                        // detail URL as the goodsNumber query parameter.
                        bundle.putString("webview_url", ApiModule.productDetailsUrl + "?goodsNumber=" + rowsBean.getNumber());
                        bundle.putString("page_Id", "product_list");
                        startActivity("/usercenter/UserLoadH5Activity", bundle);
                    }
                });

                // Views are appended in the order title views are requested, and the pager pairs
                // page i with category i on that basis.
                goodsSortViews.add(sortView);
                return simplePagerTitleView;
            }

            private void selectPage(int index, View itemView) {
                mViewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new LinePagerIndicator(context);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    public void initViewPager() {
        // Returns without setting an adapter if no title views were created, since the page count
        // comes from goodsSortViews.
        if (goodsSortViews.isEmpty()) return;
        // Keeps up to three pages on each side of the current one attached, so neighbouring tabs
        // are not torn down and reloaded on every swipe.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return goodsSortViews.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                mViewPager.addView(goodsSortViews.get(position));
                // Each instantiation requests page 1 with 20 rows, so a page destroyed and later
                // recreated reloads from its first page.
                mPresenter.loadGoodsSortList(position, categories.get(position).getCategoryNumber(), 1, 20, false);
                return goodsSortViews.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                mViewPager.removeView(goodsSortViews.get(position));
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // The page object is the view itself, so an identity check is enough.
                return view == o;
            }

        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Set before tracking so later load-more requests page the newly selected tab.
                currentPosition = i;
                String categoryNum = categories.get(i).getCategoryNumber();
                StatisticsUtils.trackClick(ClickEventNames.clickItems.concat(categoryNum), mPageId, "product_list");

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        //设置默认选中的数据
        int defualtSelectPosition = categories.indexOf(new GoodsCategoryBean.DataBean(categoryNumber));
        // indexOf matches a DataBean built from the passed category number using DataBean's
        // equals; a missing or unmatched number gives -1, which this check turns into the first
        // tab.
        if (defualtSelectPosition < 0 || defualtSelectPosition > categories.size() - 1) {
            defualtSelectPosition = 0;
        }
        mViewPager.setCurrentItem(defualtSelectPosition);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
        // finish only schedules the close, so the back-click tracking after it still runs.
        StatisticsUtils.trackClick(ClickEventNames.clickBack, mPageId, "product_list");
    }


    public void onCategoriesLoaded(GoodsCategoryBean bean) {
        // Null or empty data leaves categories null and the screen without tabs or pages.
        if (bean==null||bean.getData()==null||bean.getData().size()<=0) return;
        categories = bean.getData();
        // initViewPager builds pages only from views already in goodsSortViews, which
        // initNavigator's title callbacks fill.
        initNavigator(mMagicIndicator);
        initViewPager();
    }

    public void onGoodsLoaded(int index, GoodsSortListBean bean) {
        if (bean == null || bean.getData() == null) return;
        GoodsSortListBean.DataBean data = bean.getData();

        // A new PageInfoBean replaces any earlier one for this tab, so a first-page reload resets
        // paging; its page index and total pages decide whether the view may offer more.
        PageInfoBean pageInfoBean = new PageInfoBean(data.getPageIndex(), data.getTotalPages());
        pageInfos.put(index, pageInfoBean);
        goodsSortViews.get(index).setGoodsList(bean, pageInfoBean.isCanLoad());
    }

    public void onMoreGoodsLoaded(int index, GoodsSortListBean bean, int pageIndex) {
        if (bean.getData() == null) return;
        // Keeps the existing paging record and only advances its current index to the page just
        // received.
        PageInfoBean pageInfoBean = pageInfos.get(index);
        if (pageInfoBean != null) {
            pageInfoBean.setCurrentIndex(pageIndex);
        }
        GoodsSortView sortView = goodsSortViews.get(index);
        sortView.setIsLoad(false);
        // Without a paging record for the tab, the view is told nothing more can be loaded.
        sortView.addGoodsList(bean, pageInfoBean != null && pageInfoBean.isCanLoad());
    }

    public void resetLoadState(int index) {
        // Only clears the loading flag of the tab's view; no rows or paging state change.
        goodsSortViews.get(index).setIsLoad(false);
    }


    @Subscribe
    public void onFinishEvent(String tag) {
        // Every String posted on the event bus reaches this method, and only the matching tag
        // closes the screen.
        if ("close_userloadh5_activity".equals(tag)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in initView so the bus stops holding this activity once it is
        // destroyed.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Page timing starts on resume and ends on pause, so time spent behind another screen is
        // not counted.
        StatisticsUtils.onPageStart(ViewNames.viewProductList);
        super.onResume();
    }

    @Override
    protected void onPause() {
        StatisticsUtils.onPageEnd(ViewNames.viewProductList, mPageId, "product_list");
        super.onPause();
    }
}
