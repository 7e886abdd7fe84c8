package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 登录结果. loginExceptionState 1 means the login needs SMS verification first; otherwise token,
 * customerId and phoneNum identify the signed-in user.
 */
public class LoginInfo extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int loginExceptionState;
        private String token;
        private String customerId;
        private String phoneNum;

        public int getLoginExceptionState() {
            return loginExceptionState;
        }

        public String getToken() {
            return token;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getPhoneNum() {
            return phoneNum;
        }
    }
}
