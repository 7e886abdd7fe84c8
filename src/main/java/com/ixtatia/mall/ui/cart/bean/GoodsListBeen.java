/*
 * Parses the home page's goods sections. data is a list of DataBean sections, each with a
 * showType, an optional head image and its target, and a list of GoodsBean entries. GoodsBean has
 * the same fields as the recommendation and category list items: number, title, small cover, two
 * BigDecimal prices and an instalment period.
 */
package com.ixtatia.mall.ui.cart.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Title 首页商品
 */
public class GoodsListBeen extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One home section: showType 1 = hot section (head image + goods grid), 2 = bottom recommend
     * grid.
     */
    public static class DataBean {

        /**
         * An int, so a section without the key reads as 0, which is neither of the documented
         * types.
         */
        private int showType;
        /**
         * Head image of a hot section.
         */
        private String backgroundUrl;
        /**
         * Where the head image leads: an http(s) link or a category number.
         */
        private String categoryNumber;
        /**
         * Null when the answer gives the section no goods key.
         */
        private List<GoodsBean> goods;

        public int getShowType() {
            return showType;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public String getCategoryNumber() {
            return categoryNumber;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One goods tile of a section.
         */
        public static class GoodsBean {

            private String number;
            private String title;
            private String coverSmallImage;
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
}
