package com.ixtatia.mall.ui.order.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

/**
 * One page of orders; data stays null until set.
 */
public class OrderListBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderInfoBean> records;

        public List<OrderInfoBean> getRecords() {
            return records;
        }
    }
}
