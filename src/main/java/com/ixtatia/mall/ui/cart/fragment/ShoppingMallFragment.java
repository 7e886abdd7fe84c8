/*
 * Runs the mall home tab, a pull-to-refresh list built from banners, banner goods, categories and
 * bottom goods held by CartAdapterManager. loadData clears the adapter's listeners, zeroes
 * loadCount and sends three presenter requests; after that, each show* callback, toast or netError
 * adds one to loadCount, and the adapter is attached to the RecyclerView once the count reaches
 * four. refresh runs on a visible resume and when the tab is shown again. It compares the login
 * state saved in preferences with the current one to decide whether to reload. Click handlers open
 * a category sort page or a web page and record a statistics event.
 */
package com.ixtatia.mall.ui.cart.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;

import butterknife.BindView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.FragmentComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseFragment;
import com.ixtatia.mall.ui.cart.CartAdapterManager;
import com.ixtatia.mall.ui.cart.bean.CartCountBean;
import com.ixtatia.mall.ui.cart.bean.GoodsCategoryListBeen;
import com.ixtatia.mall.ui.cart.bean.GoodsListBeen;
import com.ixtatia.mall.ui.cart.presenter.ShoppingMallPresenter;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressStep2Bean;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.JSONUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.StringUtils;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class ShoppingMallFragment extends BaseFragment<ShoppingMallPresenter> {

    /**
     * Stays true until the first visible refresh has loaded data; onResume also reads it to decide
     * whether to start the page timer.
     */
    private boolean firstLoad = true;
    /**
     * Lets handleRiskStatus reload only once; refresh sets it back to true when it sees a logout.
     */
    boolean riskCheckPending = true;
    // Number of page sections that answered since the last reload
    private volatile int loadCount = 0;

    @Inject
    CartAdapterManager adapter;
    @Inject
    NoClearSPHelper spHelper;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.main_view)
    RecyclerView mRecyclerView;

    @Override
    protected void inject(FragmentComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_shoppingmall_fragment;
    }

    @Override
    protected void initView() {
        // Pull-to-refresh runs the same full reload as the first load.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> reloadAll(refreshLayout));
    }

    /**
     * The refresh layout argument is ignored; the spinner is stopped by finishRefresh when the
     * first answer arrives.
     */
    private void reloadAll(RefreshLayout refreshLayout) {
        loadData();
    }

    public void handleRiskStatus(AuthProgressStep2Bean.DataBean dto) {
        // Only status 2 triggers a reload, and clearing the flag afterwards stops repeated
        // status-2 reports from reloading again.
        if (dto.getLatestRiskIncomingStatus() == 2) {
            if (!riskCheckPending) {
                return;
            }
            loadData();
            riskCheckPending = false;
        }
    }

    private void openGoodsSortPage(String categoryNum) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryNum", categoryNum);
        bundle.putString("page_Id", "home");
        startActivity("/cart/GoodsSortActivity", bundle);
    }

    private void openGoodsWebPage(String goodsNumber) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("no_title", true);
        // The goods number is appended as the only query parameter; for example, number A1 gives
        // productDetailsUrl followed by ?goodsNumber=A1.
        bundle.putString("webview_url", ApiModule.productDetailsUrl + "?goodsNumber=" + goodsNumber);
        bundle.putString("page_Id", "home");
        startActivity("/usercenter/UserLoadH5Activity", bundle);
    }

    /**
     * An empty link is ignored. An http or https link opens the web page activity, and any other
     * link is taken to be a category number for the sort page.
     */
    private void openBannerLink(String link, String title, String activityId) {
        if (TextUtils.isEmpty(link)) return;
        if (link.startsWith("http:") || link.startsWith("https:")) {
            Bundle bundle = new Bundle();
            // A link that already has a query string is kept as it is; otherwise activityId is
            // added, so id 7 appends ?activityId=7.
            if (link.contains("?")) {
                bundle.putString("webview_url", link);
            } else {
                bundle.putString("webview_url", link + "?activityId=" + activityId);
            }
            bundle.putString("activity_title", title);
            bundle.putString("page_Id", "home");
            startActivity(UserLoadH5Activity.class, bundle);
        } else {
            openGoodsSortPage(link);
        }
    }

    private void trackBannerClick(String pattern, String link, int pos) {
        // Positions start at 0, so the first banner adds standardInteger(1) to the event name.
        String eventName = pattern + StringUtils.standardInteger(pos + 1);
        JSONObject map = new JSONObject();
        JSONUtils.put(map, "h5_url", link);
        StatisticsUtils.trackClick(eventName, "", "home", map);
    }

    public void postCartCount(CartCountBean data) {
        // Passes the count from data.getData() to event-bus listeners under
        // "refresh_cart_goods_count".
        EventBusUtils.post(new MessageEvent("refresh_cart_goods_count", data.getData()));
    }

    public void showBanners(SparseArray<List<BottomBannerBean.DataBean.BannerDetailListBean>> layers) {
        // Every section answer stops the spinner, so it stops with whichever answer comes first.
        finishRefresh();
        // Key 1 holds the top banner and key 2 the middle banner; SparseArray.get returns null for
        // a missing key, and that null is passed on to the adapter.
        adapter.updateTopBanner(layers.get(1), (link, title, activityId, position) -> onTopBannerClicked(link, title, activityId, position));
        adapter.updateMiddleBanner(layers.get(2), (link, title, activityId, position) -> onBottomBannerClicked(link, title, activityId, position));
        onPartLoaded();
        updateListIfReady();
    }

    private void onTopBannerClicked(String link, String title, String activityId, int position) {
        openBannerLink(link, title, activityId);
        trackBannerClick(ClickEventNames.clickTopBanner, link, position);
    }

    private void onBottomBannerClicked(String link, String title, String activityId, int position) {
        openBannerLink(link, title, activityId);
        trackBannerClick(ClickEventNames.clickMidBanner, link, position);
    }

    public void showCategories(List<GoodsCategoryListBeen.DataBean> list) {
        finishRefresh();
        adapter.updateGoodsCategory(list, (dto, position) -> onCategoryClicked(dto, position));
        onPartLoaded();
        updateListIfReady();
    }

    private void onCategoryClicked(GoodsCategoryListBeen.DataBean dto, int position) {
        openGoodsSortPage(dto.getCategoryNumber());
        String next = StringUtils.standardInteger(position + 1);
        StatisticsUtils.trackClick(ClickEventNames.clickItems + next, "", "home");
    }

    /**
     * Synchronized so that two answers counted at the same time are both recorded.
     */
    private synchronized void onPartLoaded() {
        loadCount++;
    }

    public void showGoodsList(List<GoodsListBeen.DataBean> data) {
        finishRefresh();
        // Link clicks reuse openBannerLink with an empty title and activityId, while item clicks
        // open the product web page.
        adapter.updateBannerGoods(data, link -> openUrl(link), dto -> onGoodsItemClicked(dto));
        onPartLoaded();
        updateListIfReady();
    }

    private void openUrl(String url) {
        openBannerLink(url, "", "");
    }

    private void onGoodsItemClicked(GoodsListBeen.DataBean.GoodsBean dto) {
        openGoodsWebPage(dto.getNumber());
    }

    public void showBottomGoods(List<GoodsListBeen.DataBean> data) {
        finishRefresh();
        adapter.updateBottomGoods(data, (dto, position) -> onBottomGoodsClicked(dto, position));
        onPartLoaded();
        updateListIfReady();
    }

    private void onBottomGoodsClicked(GoodsListBeen.DataBean.GoodsBean dto, int position) {
        openGoodsWebPage(dto.getNumber());
        // The goods number is also passed to the statistics call along with the position-based
        // event name.
        StatisticsUtils.trackClick(ClickEventNames.clickRecomdItem + StringUtils.standardInteger(position + 1), "", "home", dto.getNumber());
    }

    private void finishRefresh() {
        // The view field may already be null if an answer arrives after the view binding has been
        // cleared.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    // Attaches the adapters only once all four sections have answered
    private void updateListIfReady() {
        // Errors and toasts also count, so three successes and one netError still attach the list.
        // Because the check is an exact match, answers after the fourth do not attach it again.
        if (loadCount == 4) {
            adapter.attachTo(mRecyclerView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment reloads and announces that the home tab is in view.
        if (!isHidden()) {
            refresh();
            EventBusUtils.post(new MessageEvent("in_home_tab"));
        }
        // firstLoad has just been cleared by a visible refresh, so the first visible resume starts
        // the page timer; a resume while hidden skips it.
        if (!firstLoad) {
            StatisticsUtils.onPageStart(ViewNames.viewHome);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab refreshes, sets a translucent status bar and starts the page timer;
        // hiding it ends the timer and announces that the home tab is out of view.
        if (!hidden) {
            refresh();
            StatusBarCompat.translucentStatusBarForImage(getActivity(), true, false);
            StatisticsUtils.onPageStart(ViewNames.viewHome);
            EventBusUtils.post(new MessageEvent("in_home_tab"));
        } else {
            StatisticsUtils.onPageEnd(ViewNames.viewHome, "", "home");
            EventBusUtils.post(new MessageEvent("out_home_tab"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping ends the page timer and posts out_home_tab whether or not the tab is hidden.
        StatisticsUtils.onPageEnd(ViewNames.viewHome, "", "home");
        EventBusUtils.post(new MessageEvent("out_home_tab"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Event-bus listeners are asked to unregister, and the adapter's sections are reset.
        EventBusUtils.post(new MessageEvent("unregister_eventbus"));
        adapter.resetAll();
    }

    @Override
    public void showToast(String message) {
        // A toast counts as one section answer, so the list can still be attached after one
        // section fails.
        super.showToast(message);
        onPartLoaded();
        updateListIfReady();
    }

    @Override
    public synchronized void netError() {
        super.netError();
        onPartLoaded();
        updateListIfReady();
    }

    private void loadData() {
        // Listeners are cleared and the count reset before the requests go out, so only this
        // round's answers count toward four.
        adapter.clearListeners();
        loadCount = 0;
        mPresenter.loadBanners(10);
        mPresenter.loadGoods();
        mPresenter.loadGoodsCategories();
    }


    @Override
    protected void refresh() {
        super.refresh();
        // The previous login state comes from preferences and defaults to false when nothing is
        // stored.
        boolean lastState = spHelper.getBoolean("login_state", false);
        boolean currentState = AndroidUtil.checkLogin();
        // While logged in, every refresh asks for the auth progress and the cart count.
        if (currentState) {
            mPresenter.loadAuthProgress();
            mPresenter.loadCartCount();
        } else {
            // A logout since the last refresh reloads the page, re-arms the risk reload and sets
            // the cart count shown elsewhere to 0.
            if (lastState != currentState) {
                loadData();
                riskCheckPending = true;
                if (!currentState) {
                    EventBusUtils.post(new MessageEvent("refresh_cart_goods_count", 0));
                }
            }
        }
        // The current state is saved so that the next refresh can detect a change.
        spHelper.setBoolean("login_state", currentState);
        // The first refresh always loads the page once, whatever the login state.
        if (firstLoad) {
            loadData();
            firstLoad = false;
        }
    }
}
