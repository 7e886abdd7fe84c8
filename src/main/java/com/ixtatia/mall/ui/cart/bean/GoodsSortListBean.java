/*
 * Parses one page of a category's goods. data holds the page position, the page count and the rows
 * of that page. The paging fields are Integer, not int, so they are null when absent. Comparing
 * them with < while null would throw NullPointerException. For example, pageIndex 2 with
 * totalPages 3 leaves one more page, and pageIndex 3 with totalPages 3 leaves none.
 */
package com.ixtatia.mall.ui.cart.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Title 分类商品列表(分页)
 */
public class GoodsSortListBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One page: pageIndex counts from 1, and more pages remain while pageIndex < totalPages.
     */
    public static class DataBean {

        private Integer pageIndex;
        private Integer totalPages;
        private List<RowsBean> rows;

        public Integer getPageIndex() {
            return pageIndex;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * One goods item of the page, with the same fields as the home and recommendation items.
         */
        public static class RowsBean {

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
