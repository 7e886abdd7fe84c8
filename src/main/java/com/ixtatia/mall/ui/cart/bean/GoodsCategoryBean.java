/*
 * Parses the goods-list page's category tabs. data lists the categories, each with a number and a
 * display name. DataBean compares by categoryNumber alone, so a probe built from a number matches
 * the full entry whatever its name.
 */
package com.ixtatia.mall.ui.cart.bean;

import android.text.TextUtils;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

/**
 * @Title 商品分类(商品列表页的tab)
 */
public class GoodsCategoryBean extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Two entries are equal when their category numbers are, so indexOf(new DataBean(number))
     * finds the tab of a category.
     */
    public static class DataBean {

        private String categoryNumber;
        private String categoryName;

        public DataBean() {
        }

        /**
         * Builds a lookup probe whose name stays null.
         */
        public DataBean(String categoryNumber) {
            this.categoryNumber = categoryNumber;
        }

        public String getCategoryNumber() {
            return categoryNumber;
        }

        public String getCategoryName() {
            return categoryName;
        }

        @Override
        public boolean equals(Object o) {
            // TextUtils.equals counts two null numbers as equal, matching hashCode's 0 for null.
            return o instanceof DataBean && TextUtils.equals(categoryNumber, ((DataBean) o).categoryNumber);
        }

        @Override
        public int hashCode() {
            return categoryNumber == null ? 0 : categoryNumber.hashCode();
        }
    }
}
