package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 用户已绑定的银行卡; data stays null until set.
 */
public class BindInfoEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One bound card. bankImage and backGroundImage are URL stems the screens append "3x.png" to;
     * defaulCard is 1 for the default (withdrawal) card; sort orders the repayment cards.
     */
    public static class DataBean implements Serializable {

        private String bankName;
        private String bankImage;
        private String backGroundImage;
        private String cardNum;
        private String cardType;
        private String name;
        private String phoneNum;
        private int defaulCard;
        private int sort;

        public String getBankName() {
            return bankName;
        }

        public String getBankImage() {
            return bankImage;
        }

        public String getBackGroundImage() {
            return backGroundImage;
        }

        public String getCardNum() {
            return cardNum;
        }

        public String getCardType() {
            return cardType;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public int getDefaulCard() {
            return defaulCard;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
