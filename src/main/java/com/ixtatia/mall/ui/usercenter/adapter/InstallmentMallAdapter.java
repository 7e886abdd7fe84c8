/*
 * Shows a row of banner images, and a tap opens the banner's activity link through the router and
 * logs the click. setBanners replaces the list and redraws. bindItem loads the image, widens the
 * outer margin of the first and last item, and wires the tap to handleBannerClick. Each ViewHolder
 * records its layout's original margins at creation so recycled holders can be put back to them.
 */
package com.ixtatia.mall.ui.usercenter.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.ImageUtil;
import com.ixtatia.mall.utils.StatisticsUtils;

import java.util.List;

public class InstallmentMallAdapter extends RecyclerView.Adapter {

    /**
     * Null until setBanners runs, and getItemCount reports zero rows while it is null.
     */
    private List<BottomBannerBean.DataBean.BannerDetailListBean> banners;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public void setBanners(List<BottomBannerBean.DataBean.BannerDetailListBean> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    @NonNull
    public ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mine_mall, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(@NonNull ViewHolder holder, int position) {

        BottomBannerBean.DataBean.BannerDetailListBean banner = banners.get(position);

        ImageUtil.display(banner.getImageUrl(), holder.mImgPic);

        // The first item gets a 12dp left margin converted to pixels. Other positions restore the
        // holder's stored default, because a recycled holder may still carry the 12dp value from
        // an earlier first position.
        if (position == 0) {
            // This cast requires the image's parent in item_mine_mall to be a ConstraintLayout, or
            // it throws ClassCastException.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.mImgPic.getLayoutParams();
            layoutParams.leftMargin = DeviceUtils.dip2px(12.0F);
        } else {
            ((ViewGroup.MarginLayoutParams) holder.mImgPic.getLayoutParams()).leftMargin = holder.defaultLeftMargin;
        }
        // The same rule applies to the last item's right margin. With a single banner both rules
        // apply, so it gets 12dp on both sides.
        if (position == banners.size() - 1) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.mImgPic.getLayoutParams();
            layoutParams.rightMargin = DeviceUtils.dip2px(12.0F);
        } else {
            ((ViewGroup.MarginLayoutParams) holder.mImgPic.getLayoutParams()).rightMargin = holder.defaultRightMargin;
        }

        // The lambda captures this bind's banner and position, which the click uses for its target
        // and for the tracked event name.
        holder.mImgPic.setOnClickListener(view -> handleBannerClick(banner, position, view));
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_pic)
        ImageView mImgPic;

        /**
         * Read once from the freshly inflated layout, before any bind changes the margins, so they
         * keep the layout's own values.
         */
        final int defaultLeftMargin;
        final int defaultRightMargin;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mImgPic.getLayoutParams();
            defaultLeftMargin = params.leftMargin;
            defaultRightMargin = params.rightMargin;
        }
    }

    /**
     * Does nothing when the banner has no activity link. Otherwise it routes with the link and
     * title, sets no_title when the title is empty, and logs a click named after the mid-banner
     * event name followed by the position, e.g. position 2 appends '2'.
     */
    private static void handleBannerClick(BottomBannerBean.DataBean.BannerDetailListBean banner, int position, View view) {

        if (!TextUtils.isEmpty(banner.getActivityUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", banner.getActivityUrl());
            bundle.putString("activity_title", banner.getTitle());
            bundle.putBoolean("no_title", TextUtils.isEmpty(banner.getTitle()));
            ARouter.getInstance()
                    .build("/usercenter/UserLoadH5Activity")
                    .with(bundle)
                    .navigation();

            StatisticsUtils.trackClick(
                    String.format("%s%d", ClickEventNames.clickMidBanner, position),
                    "",
                    PageNames.pageMyCenter
            );
        }
    }
}
