/*
 * Shows a list of banner entries as one auto-turning carousel row inside a virtual-layout delegate
 * list, in a top or middle style fixed at construction. onBindViewHolder hands the list to the
 * ConvenientBanner and sends page clicks to the external OnClickBannerListener. It sends page
 * changes to BannerPageListener and starts or stops turning by list size. Exposure tracking runs
 * for the first page at bind time and for each later selected page through trackPosition, which
 * shares lastPosition to skip repeats. release empties and drops the list, so a new list must be
 * set before binding again.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.callback.OnClickBannerListener;
import com.ixtatia.mall.ui.cart.ButterKnifeViewHolder;
import com.ixtatia.mall.ui.cart.LocalImageHolder;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.utils.JSONUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.StringUtils;
import com.ixtatia.mall.widget.convenientbanner.ConvenientBanner;
import com.ixtatia.mall.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ixtatia.mall.widget.convenientbanner.holder.Holder;
import com.ixtatia.mall.widget.convenientbanner.listener.OnPageChangeListener;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public class BannerAdapter extends HomeDelegateAdapter<BannerAdapter.BannerViewHolder> {
    public final static int TYPE_TOP = 1;
    public final static int TYPE_MIDDLE = 2;
    /**
     * Fixed per instance, this picks the inflated layout and also the tracking prefix, because
     * getItemViewType returns it for every position.
     */
    private int viewType = TYPE_TOP;
    private final static int TURN_INTERVAL = 4000;
    /**
     * Index of the last tracked page. It starts at -1 so the first page always counts, and it is
     * written from page-change callbacks as well as from binding.
     */
    private volatile int lastPosition = -1;

    protected List<BottomBannerBean.DataBean.BannerDetailListBean> banners;
    private OnClickBannerListener clickListener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup vh, int type) {
        return inflateViewHolder(vh, type);
    }

    public BannerAdapter(LayoutHelper helper) {
        // Leaves banners null, so the bound carousel stays hidden until setBanners supplies a
        // list.
        adapterHelper = helper;
    }

    public BannerAdapter(LayoutHelper helper, List<BottomBannerBean.DataBean.BannerDetailListBean> banners, int type) {
        adapterHelper = helper;
        this.banners = banners;
        this.viewType = type;
    }

    public void setOnClickBannerListener(OnClickBannerListener listener) {
        this.clickListener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return adapterHelper;
    }

    public void setBanners(List<BottomBannerBean.DataBean.BannerDetailListBean> lis) {
        // Keeps the caller's list object itself, so a later release clears that same list.
        this.banners = lis;
    }

    @NonNull
    public BannerViewHolder inflateViewHolder(@NonNull ViewGroup parent, int type) {
        // The layout follows the adapter's own viewType, not the type argument; TYPE_TOP and any
        // other value fall through to the top layout.
        if (TYPE_MIDDLE == this.viewType) {
            return new BannerViewHolder(LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.middle_banner, parent, false));
        }
        return new BannerViewHolder(LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.top_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        // A null or empty list hides the carousel; an empty list still configures the widget
        // below, but nothing is tracked.
        viewHolder.mBanner.setVisibility(null == banners || banners.isEmpty() ? View.GONE : View.VISIBLE);
        final BannerAdapter self = this;
        if (null != banners) {
            viewHolder.mBanner.setPages(
                    new BannerHolderCreator(), banners)
                    .setPageIndicator(new int[]{R.mipmap.banner_dot_off, R.mipmap.banner_dot_on})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(this::onBannerItemClick)
                    .setOnPageChangeListener(new BannerPageListener(self));

            //当前展示位置的第一个item曝光埋点
            if (position == 0 && !banners.isEmpty()) {
                // getItemCount is 1, so position is always 0 here; the first banner, if any, is
                // tracked unless index 0 was the last one tracked.
                trackPosition(position);
            }

            //只有顶部轮播且多于一张时显示指示点
            viewHolder.mBanner.setPointViewVisible(this.viewType == TYPE_TOP && banners.size() > 1);
            // Looping and auto-turning need at least two pages; with one banner turning is
            // stopped, so a rebind after the list shrinks to one halts a running carousel.
            viewHolder.mBanner.setCanLoop(banners.size() > 1);
            //开始自动翻页
            if (banners.size() > 1) {
                viewHolder.mBanner.startTurning(TURN_INTERVAL);
            } else {
                viewHolder.mBanner.stopTurning();
            }
        }
    }

    private void onBannerItemClick(int position) {
        // position is the page index reported by the carousel and indexes banners directly.
        BottomBannerBean.DataBean.BannerDetailListBean data = this.banners.get(position);
        if (null != clickListener) {
            clickListener.itemClick(data.getActivityUrl(), data.getTitle(), data.getActivityCode(), position);
        }
    }

    private void trackPosition(int position) {
        // Selecting the same page twice in a row, for example index 2 and then index 2 again,
        // tracks only once; lastPosition is rewritten either way.
        boolean isSame = position == lastPosition;
        if (!isSame) {
            if (TYPE_MIDDLE == getItemViewType(position)) {
                trackBanner("custom_midbanner_", this.banners.get(position).getActivityUrl(), position);
            } else {
                trackBanner("custom_topbanner_", this.banners.get(position).getActivityUrl(), position);
            }
        }
        lastPosition = position;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    private void trackBanner(String prefix, String h5Url, int position) {
        // The event id appends the one-based page number: a middle banner at index 0 uses the
        // prefix "custom_midbanner_" followed by standardInteger(1). The page URL goes in the JSON
        // body under "h5_url".
        String stid = prefix + StringUtils.standardInteger(position + 1);
        JSONObject requestJson = new JSONObject();
        JSONUtils.put(requestJson, "h5_url", h5Url);
        StatisticsUtils.trackCustom(stid, "", "home", requestJson);
    }

    @Override
    public void release() {
        clickListener = null;
        if (null != this.banners) {
            // This empties the list object that was passed in, not only this adapter's reference
            // to it.
            this.banners.clear();
            this.banners = null;
        }
    }

    @Override
    public int getItemCount() {
        // The whole carousel takes a single row, so position in onBindViewHolder is always 0.
        return 1;
    }


    static class BannerViewHolder extends ButterKnifeViewHolder {
        @BindView(R.id.banner)
        ConvenientBanner mBanner;

        public BannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class BannerPageListener implements OnPageChangeListener {
        /**
         * Held weakly so the listener kept by the carousel does not keep the adapter reachable;
         * once the adapter is collected, page selections are ignored.
         */
        WeakReference<BannerAdapter> adapterRef;

        BannerPageListener(BannerAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
        }

        @Override
        public void onPageSelected(int index) {
            if (null != adapterRef && null != adapterRef.get()) {
                adapterRef.get().trackPosition(index);
            }
        }
    }

    static class BannerHolderCreator implements CBViewHolderCreator {
        BannerHolderCreator() {

        }

        @Override
        public Holder createHolder(View itemView) {
            // Each page is inflated from the item_localimage layout returned below and wrapped in
            // a LocalImageHolder.
            return new LocalImageHolder(itemView);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_localimage;
        }
    }
}
