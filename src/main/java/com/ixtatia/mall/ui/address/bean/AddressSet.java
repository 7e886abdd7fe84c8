package com.ixtatia.mall.ui.address.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

/**
 * One page of receiving addresses; data stays null until set.
 */
public class AddressSet extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * current is the 1-based page number, pages the page count; more pages remain while
     * current < pages.
     */
    public static class DataBean {

        private int current;
        private int pages;
        private List<AddressData.DataBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<AddressData.DataBean> getRecords() {
            return records;
        }
    }
}
