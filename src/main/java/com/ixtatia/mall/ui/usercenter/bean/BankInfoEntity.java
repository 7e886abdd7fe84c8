package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 卡号查银行. Code "600" means the card is already bound to this user.
 */
public class BankInfoEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bankname;

        public String getBankname() {
            return bankname;
        }
    }
}
