/*
 * Parses the 为您推荐 list. data holds one DataBean per recommended goods, identified by number, with
 * title, small cover image, two prices and an instalment period. data stays null until set.
 */
package com.ixtatia.mall.ui.cart.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 为您推荐
 */
public class CartRecommendBean extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String number;
        private String title;
        private String coverSmallImage;
        /**
         * BigDecimal keeps prices exact; either price is null when the answer leaves it out.
         */
        private BigDecimal discountPrice;
        private BigDecimal stagingPrice;
        /**
         * An int, so 0 when absent.
         */
        private int instalmentPeriod;

        public String getNumber() {
            return number;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverSmallImage() {
            return coverSmallImage;
        }

        public BigDecimal getDiscountPrice() {
            return discountPrice;
        }

        public BigDecimal getStagingPrice() {
            return stagingPrice;
        }

        public int getInstalmentPeriod() {
            return instalmentPeriod;
        }
    }
}
