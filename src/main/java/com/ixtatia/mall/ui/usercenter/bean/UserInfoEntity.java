/*
 * Read-only response carrying the user's name, ID card number and phone under data; nothing here
 * masks or checks them, and any value never written stays null.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 实名信息 of the signed-in user.
 */
public class UserInfoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String idCardNo;
        private String phoneNum;

        public String getName() {
            return name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getPhoneNum() {
            return phoneNum;
        }
    }
}
