/*
 * Parses the home page's category list. Each DataBean carries a category number, its name and an
 * icon URL. data stays null until the answer sets it.
 */
package com.ixtatia.mall.ui.cart.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

/**
 * @Title 首页商品分类
 */
public class GoodsCategoryListBeen extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String categoryNumber;
        private String categoryName;
        private String categoryIconUrl;

        public String getCategoryNumber() {
            return categoryNumber;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryIconUrl() {
            return categoryIconUrl;
        }
    }
}
