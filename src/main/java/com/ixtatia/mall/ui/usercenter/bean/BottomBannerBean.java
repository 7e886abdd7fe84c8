package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

/**
 * Banners grouped by position; data stays null until set.
 */
public class BottomBannerBean extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * displayPosition: 1 top, 2 middle, 3 bottom.
     */
    public static class DataBean {

        private int displayPosition;
        private List<BannerDetailListBean> bannerDetailList;

        public int getDisplayPosition() {
            return displayPosition;
        }

        public List<BannerDetailListBean> getBannerDetailList() {
            return bannerDetailList;
        }

        /**
         * activityUrl is an http(s) page or a goods category number; activityCode is appended to
         * a page link as activityId.
         */
        public static class BannerDetailListBean {

            private String imageUrl;
            private String activityUrl;
            private String title;
            private String activityCode;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getActivityUrl() {
                return activityUrl;
            }

            public String getTitle() {
                return title;
            }

            public String getActivityCode() {
                return activityCode;
            }
        }
    }
}
