package com.ixtatia.mall.ui.cart.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车列表. data stays null until set.
 */
public class CartGoodsListBean extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One cart line. Lines travel in a LinkedHashSet through the "orderList" extra, so the class is
     * Serializable; equality is identity, the same objects are kept in the selection sets.
     */
    public static class DataBean implements Serializable {

        private String goodsNumber;
        private String title;
        private String coverSmallImage;
        /**
         * 规格，e.g. "红色 128G"
         */
        private String goodsPurchaseInfo;
        private BigDecimal discountPrice;
        private BigDecimal stagingPrice;
        private int instalmentPeriod;
        private int quantity;
        /**
         * 1 = in stock
         */
        private int inventoryStatus;
        /**
         * 1 = on sale
         */
        private int state;

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverSmallImage() {
            return coverSmallImage;
        }

        public String getGoodsPurchaseInfo() {
            return goodsPurchaseInfo;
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

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getInventoryStatus() {
            return inventoryStatus;
        }

        public int getState() {
            return state;
        }
    }
}
