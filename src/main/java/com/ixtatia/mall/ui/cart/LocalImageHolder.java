/*
 * Shows one banner entry on a carousel page. initView finds the ivPost ImageView in the item
 * layout, and updateUI passes the entry to bindBanner, which hands the entry's image URL to
 * ImageUtil.display for that view. bindBanner relies on imageView having been set by initView
 * first.
 */
package com.ixtatia.mall.ui.cart;

import android.view.View;
import android.widget.ImageView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.utils.ImageUtil;
import com.ixtatia.mall.widget.convenientbanner.holder.Holder;

public class LocalImageHolder extends Holder<BottomBannerBean.DataBean.BannerDetailListBean> {
    //需要展示的布局控件
    private ImageView imageView;

    public LocalImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.ivPost);
    }

    //此方法决定了轮播图中的数据和UI展示
    @Override
    public void updateUI(BottomBannerBean.DataBean.BannerDetailListBean data) {
        bindBanner(data);
    }

    public void bindBanner(BottomBannerBean.DataBean.BannerDetailListBean reference) {
        String url = reference.getImageUrl();

        ImageUtil.display(url, imageView);
    }

}
