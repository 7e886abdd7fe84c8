/*
 * Builds the home feed's vlayout sections and hands them to a RecyclerView. Each update method
 * rebuilds one section's adapter list and stores that list in layoutAdapters under its LayoutIndex
 * ordinal. attachTo clears the delegate adapter and passes it the whole map. Every adapter made by
 * a create method is also recorded in the static homeAdapters list, which resetAll releases.
 * Banner-goods clicks are tracked for statistics and then forwarded to the listeners stored by
 * updateBannerGoods.
 */
package com.ixtatia.mall.ui.cart;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.callback.OnClickBannerListener;
import com.ixtatia.mall.ui.cart.adapter.BannerAdapter;
import com.ixtatia.mall.ui.cart.adapter.GoodsBottomAdapter;
import com.ixtatia.mall.ui.cart.adapter.GoodsCategoryAdapter;
import com.ixtatia.mall.ui.cart.adapter.GoodsDelegateAdapter;
import com.ixtatia.mall.ui.cart.adapter.GoodsGridAdapter;
import com.ixtatia.mall.ui.cart.adapter.GridGoodsHeadAdapter;
import com.ixtatia.mall.ui.cart.adapter.HomeDelegateAdapter;
import com.ixtatia.mall.ui.cart.adapter.StickyLayoutAdapter;
import com.ixtatia.mall.ui.cart.bean.GoodsCategoryListBeen;
import com.ixtatia.mall.ui.cart.bean.GoodsListBeen;
import com.ixtatia.mall.ui.cart.item.CartItemBase;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.JSONUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class CartAdapterManager {

    /**
     * Created on the first attachTo and reused on later calls, which only refill it.
     */
    private GoodsDelegateAdapter goodsDelegateAdapter;
    /**
     * One list per section. These fields are never reassigned, so layoutAdapters holds these same
     * lists, and clearing one empties that section in the map too.
     */
    private ArrayList<DelegateAdapter.Adapter> topBannerAdapters = new ArrayList<>();
    private ArrayList<DelegateAdapter.Adapter> middleBannerAdapters = new ArrayList<>();
    private ArrayList<DelegateAdapter.Adapter> goodsCategoryAdapters = new ArrayList<>();
    private ArrayList<DelegateAdapter.Adapter> bannerGoodsAdapters = new ArrayList<>();
    private ArrayList<DelegateAdapter.Adapter> bottomGoodsAdapters = new ArrayList<>();
    /**
     * Keys are LayoutIndex ordinals: TOP_BANNER 0, GOODS_CATEGORY 1, MIDDLE_BANNER 2, BANNER_GOODS
     * 3, BOTTOM_GOODS 4. An entry appears once its update method puts it and is removed only by
     * resetAll.
     */
    private SparseArray<List<DelegateAdapter.Adapter>> layoutAdapters = new SparseArray<>();
    /**
     * Static, so it gathers adapters from every manager instance and grows with each create call
     * until resetAll or clearListeners empties it.
     */
    private static final List<HomeDelegateAdapter> homeAdapters = new ArrayList<>();
    /**
     * Read by the click handlers at click time, so nulling it stops forwarding but not tracking.
     */
    private ClickedListener clickListener;
    private ItemClickListener itemClickListener;

    @Inject
    public CartAdapterManager() {
    }

    /**
     * Each create method builds the adapter on the given layout helper, attaches the listener and
     * records the adapter in homeAdapters so resetAll can release it, then returns it for the
     * caller to place in a section.
     */
    public BannerAdapter createBannerAdapter(LayoutHelper layoutHelper, List<BottomBannerBean.DataBean.BannerDetailListBean> dataList, int bannerType, OnClickBannerListener onClickBannerListener) {
        BannerAdapter bannerAdapter = new BannerAdapter(layoutHelper, dataList, bannerType);
        bannerAdapter.setOnClickBannerListener(onClickBannerListener);
        homeAdapters.add(bannerAdapter);
        return bannerAdapter;
    }

    public GoodsCategoryAdapter createCategoryAdapter(LayoutHelper layoutHelper, List<GoodsCategoryListBeen.DataBean> categoryList, GoodsCategoryAdapter.GoodsCategoryClickListener listener) {
        GoodsCategoryAdapter categoryAdapter = new GoodsCategoryAdapter(layoutHelper, categoryList);
        categoryAdapter.setOnItemClickListener(listener);
        homeAdapters.add(categoryAdapter);
        return categoryAdapter;
    }

    public GridGoodsHeadAdapter createGridGoodsHeadAdapter(LayoutHelper layoutHelper, GoodsListBeen.DataBean data, CartItemBase messageListener) {
        GridGoodsHeadAdapter headAdapter = new GridGoodsHeadAdapter(layoutHelper, data);
        headAdapter.setClickListener(messageListener);
        homeAdapters.add(headAdapter);
        return headAdapter;
    }

    public GoodsGridAdapter createGoodsGridAdapter(LayoutHelper layoutHelper, List<GoodsListBeen.DataBean.GoodsBean> goodsList, CartItemBase goodsListener) {
        GoodsGridAdapter gridAdapter = new GoodsGridAdapter(layoutHelper, goodsList);
        gridAdapter.setClickListener(goodsListener);
        homeAdapters.add(gridAdapter);
        return gridAdapter;
    }

    public StickyLayoutAdapter createStickyAdapter(LayoutHelper layoutHelper, int type) {
        // type goes straight to the constructor; updateBottomGoods uses VIEW_TYPE_SELECTION for
        // its head and 2 for its foot.
        StickyLayoutAdapter adapter = new StickyLayoutAdapter(layoutHelper, type);
        homeAdapters.add(adapter);
        return adapter;
    }

    public GoodsBottomAdapter createGoodsBottomAdapter(LayoutHelper layoutHelper, List<GoodsListBeen.DataBean.GoodsBean> data, GoodsBottomAdapter.GoodsBottomClickListener bottomClickListener) {
        GoodsBottomAdapter bottomAdapter = new GoodsBottomAdapter(layoutHelper, data);
        bottomAdapter.setOnItemClickListener(bottomClickListener);
        homeAdapters.add(bottomAdapter);
        return bottomAdapter;
    }

    public void attachTo(final RecyclerView recyclerView) {
        // The layout manager is built from the application context and set on a RecyclerView only
        // in this first call.
        if (goodsDelegateAdapter == null) {
            VirtualLayoutManager layoutManager = new VirtualLayoutManager(AppApplication.getInstance());
            recyclerView.setLayoutManager(layoutManager);
            goodsDelegateAdapter = new GoodsDelegateAdapter(layoutManager);
        }
        recyclerView.setAdapter(goodsDelegateAdapter);
        // clear runs before collectAdapters, so the delegate adapter receives the map as it stands
        // at this moment.
        goodsDelegateAdapter.clear();
        goodsDelegateAdapter.collectAdapters(layoutAdapters);
    }

    public void updateTopBanner(List<BottomBannerBean.DataBean.BannerDetailListBean> dataList, OnClickBannerListener listener) {
        // Cleared before the early return, so a null or empty list, or the audit flag, leaves
        // TOP_BANNER mapped to an empty list if it was put earlier. For example, a call with three
        // banners stores one BannerAdapter, and a later call with null empties that same list.
        topBannerAdapters.clear();
        if (dataList == null || dataList.isEmpty() || AppApplication.isAudit) {
            return;
        }
        // Banner type TYPE_TOP is used here; updateMiddleBanner passes TYPE_MIDDLE.
        BannerAdapter bannerAdapter = createBannerAdapter(new LinearLayoutHelper(), dataList, BannerAdapter.TYPE_TOP, listener);
        topBannerAdapters.add(bannerAdapter);
        layoutAdapters.put(LayoutIndex.TOP_BANNER.ordinal(), topBannerAdapters);
    }

    public void updateMiddleBanner(List<BottomBannerBean.DataBean.BannerDetailListBean> dataList, OnClickBannerListener listener) {
        // Same clear-then-return rule as the top banner, here for MIDDLE_BANNER.
        middleBannerAdapters.clear();
        if (dataList == null || dataList.isEmpty() || AppApplication.isAudit) {
            return;
        }
        BannerAdapter bannerAdapter = createBannerAdapter(new LinearLayoutHelper(), dataList, BannerAdapter.TYPE_MIDDLE, listener);
        middleBannerAdapters.add(bannerAdapter);
        layoutAdapters.put(LayoutIndex.MIDDLE_BANNER.ordinal(), middleBannerAdapters);
    }

    public void updateGoodsCategory(List<GoodsCategoryListBeen.DataBean> categoryList, GoodsCategoryAdapter.GoodsCategoryClickListener listener) {
        // Unlike the banners, the audit flag is not checked; only a null or empty list skips the
        // rebuild.
        goodsCategoryAdapters.clear();
        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }
        GoodsCategoryAdapter categoryAdapter = createCategoryAdapter(new com.alibaba.android.vlayout.layout.ColumnLayoutHelper(), categoryList, listener);
        goodsCategoryAdapters.add(categoryAdapter);
        layoutAdapters.put(LayoutIndex.GOODS_CATEGORY.ordinal(), goodsCategoryAdapters);
    }

    public void updateBannerGoods(List<GoodsListBeen.DataBean> bannerList, ClickedListener clickListener, ItemClickListener itemClickListener) {
        // The listeners are stored before the null check, so a null list still replaces them while
        // the old section stays as it was.
        this.itemClickListener = itemClickListener;
        this.clickListener = clickListener;
        if (bannerList == null) return;
        bannerGoodsAdapters.clear();
        for (int i = 0; i < bannerList.size(); i++) {
            GoodsListBeen.DataBean data = bannerList.get(i);
            // Entries without a background URL or goods are skipped, but i still counts them. If
            // entry 0 is skipped and entry 1 kept, the kept pair is tagged standardInteger(2), and
            // both its handlers carry that tag.
            if (data != null && !TextUtils.isEmpty(data.getBackgroundUrl()) && data.getGoods() != null && !data.getGoods().isEmpty()) {

                H5ClickHandler handler = new H5ClickHandler();
                handler.setData(StringUtils.standardInteger(i + 1));
                GridGoodsHeadAdapter headAdapter = createGridGoodsHeadAdapter(new LinearLayoutHelper(), data, handler);
                bannerGoodsAdapters.add(headAdapter);

                GridLayoutHelper helper = new GridLayoutHelper(2);
                // Two columns with dip2px(12) side and bottom margins; the top margin of minus
                // dip2px(16) pulls the grid up toward the head above it.
                helper.setMargin(DeviceUtils.dip2px(12.0F), -DeviceUtils.dip2px(16.0F), DeviceUtils.dip2px(12.0F), DeviceUtils.dip2px(12.0F));

                GoodsClickHandler goodsHandler = new GoodsClickHandler();
                goodsHandler.setData(StringUtils.standardInteger(i + 1));
                GoodsGridAdapter gridAdapter = createGoodsGridAdapter(helper, data.getGoods(), goodsHandler);
                bannerGoodsAdapters.add(gridAdapter);
            }
        }
        // Put even when every entry was skipped, so BANNER_GOODS can map to an empty list.
        layoutAdapters.put(LayoutIndex.BANNER_GOODS.ordinal(), bannerGoodsAdapters);
    }

    /**
     * A null list keeps the old section, while an empty list clears it through the shared list
     * reference. A non-empty list gives a sticky head of type VIEW_TYPE_SELECTION, one adapter per
     * entry and a sticky foot of type 2.
     */
    public void updateBottomGoods(List<GoodsListBeen.DataBean> bottomGoodsList, GoodsBottomAdapter.GoodsBottomClickListener listener) {
        if (bottomGoodsList == null) return;
        bottomGoodsAdapters.clear();
        if (!bottomGoodsList.isEmpty()) {
            LinearLayoutHelper helper = new LinearLayoutHelper();
            helper.setMarginTop(DeviceUtils.dip2px(20.0F));
            helper.setMarginBottom(DeviceUtils.dip2px(10.0F));
            StickyLayoutAdapter headAdapter = createStickyAdapter(helper, StickyLayoutAdapter.VIEW_TYPE_SELECTION);
            bottomGoodsAdapters.add(headAdapter);
            for (GoodsListBeen.DataBean data : bottomGoodsList) {
                // Each entry gets its own two-column grid with dip2px(7) gaps both ways, so
                // several entries form stacked grids between the single head and foot.
                GridLayoutHelper staggeredGridLayoutHelper = new GridLayoutHelper(2);
                staggeredGridLayoutHelper.setMargin(DeviceUtils.dip2px(12.0F), 0, DeviceUtils.dip2px(12.0F), 0);
                staggeredGridLayoutHelper.setHGap(DeviceUtils.dip2px(7.0F));
                staggeredGridLayoutHelper.setVGap(DeviceUtils.dip2px(7.0F));
                GoodsBottomAdapter goodsAdapter = createGoodsBottomAdapter(staggeredGridLayoutHelper, data.getGoods(), listener);
                bottomGoodsAdapters.add(goodsAdapter);
            }
            LinearLayoutHelper footHelper = new LinearLayoutHelper();
            footHelper.setMarginBottom(DeviceUtils.dip2px(24.0F));
            footHelper.setMarginTop(DeviceUtils.dip2px(24.0F));
            StickyLayoutAdapter footAdapter = createStickyAdapter(footHelper, 2);
            bottomGoodsAdapters.add(footAdapter);
            layoutAdapters.put(LayoutIndex.BOTTOM_GOODS.ordinal(), bottomGoodsAdapters);
        }
    }

    public void clearListeners() {
        // Forgets the tracked adapters without calling release; the section lists and the map keep
        // their adapters.
        itemClickListener = null;
        clickListener = null;
        homeAdapters.clear();
    }

    public void resetAll() {
        itemClickListener = null;
        clickListener = null;
        bottomGoodsAdapters.clear();
        topBannerAdapters.clear();
        middleBannerAdapters.clear();
        goodsCategoryAdapters.clear();
        bannerGoodsAdapters.clear();
        if (goodsDelegateAdapter != null) {
            goodsDelegateAdapter.clear();
        }
        // Releases every adapter created since the last reset, including other managers' adapters
        // since the list is static, before the list and map are emptied.
        for (HomeDelegateAdapter adapter : homeAdapters) {
            adapter.release();
        }
        homeAdapters.clear();
        layoutAdapters.clear();
    }


    /**
     * Tracks an event named clickHotBanner plus the handler's data, with page "home" and a JSON
     * body holding h5_url, then forwards the path if clickListener is set when the click happens.
     */
    private class H5ClickHandler extends CartItemBase {
        @Override
        public void onMessageChanged(String path) {
            String name = ClickEventNames.clickHotBanner + getData().toString();
            JSONObject object = new JSONObject();
            JSONUtils.put(object, "h5_url", path);
            StatisticsUtils.trackClick(name, "", "home", object);
            if (clickListener != null) {
                clickListener.onClicked(path);
            }

        }
    }

    /**
     * The event name adds the 1-based position: data T and position 0 give clickHot + T + "_1".
     * The goods number is tracked before the bean goes to itemClickListener, if one is set.
     */
    private class GoodsClickHandler extends CartItemBase {

        @Override
        public void onGoodsChanged(GoodsListBeen.DataBean.GoodsBean goodsBean, int position) {
            String name = ClickEventNames.clickHot + getData().toString() + "_" + (position + 1);
            StatisticsUtils.trackClick(name, "", "home", goodsBean.getNumber());
            if (itemClickListener != null) {
                itemClickListener.onItemClicked(goodsBean);
            }
        }
    }

    public interface ItemClickListener {
        void onItemClicked(GoodsListBeen.DataBean.GoodsBean clickGoods);
    }

    public interface ClickedListener {
        void onClicked(String url);
    }
}
