package com.ixtatia.mall.ui.main.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

/**
 * 弹窗广告; an empty or null list means no popup.
 */
public class MakectImageEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One popup image and the page a tap on it opens.
     */
    public static class DataBean {

        private String imageUrl;
        private String activityUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getActivityUrl() {
            return activityUrl;
        }
    }
}
