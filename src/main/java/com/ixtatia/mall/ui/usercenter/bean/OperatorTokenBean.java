package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 运营商认证用的 token and website, sent back with every operator password request.
 */
public class OperatorTokenBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;
        private String website;

        public String getToken() {
            return token;
        }

        public String getWebsite() {
            return website;
        }
    }
}
