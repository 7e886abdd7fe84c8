/*
 * Read-only response: data and imageUrl have no setters, so they hold only what parsing fills in
 * and stay null otherwise.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 人脸识别结果; imageUrl is the stored face photo.
 */
public class FaceAuthenticationBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
