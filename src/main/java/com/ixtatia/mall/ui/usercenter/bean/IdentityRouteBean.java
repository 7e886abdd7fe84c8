package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * Which face/ID-card SDK to use: faceAuthType "1" = Megvii, any other value = OliveApp.
 */
public class IdentityRouteBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String faceAuthType;

        public String getFaceAuthType() {
            return faceAuthType;
        }
    }
}
