/*
 * Wraps a payload of two bank lists, recommends and generals, which share the BankBean element
 * type and are returned exactly as set.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

public class BankEntity extends BaseEntity{
    /**
     * Null until setData runs.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
    public static class DataBean {
        /**
         * Either list is null if never set, so callers must check before iterating.
         */
        private List<BankBean> recommends;
        private List<BankBean> generals;
        public List<BankBean> getRecommends() {
            return recommends;
        }
        public void setRecommends(List<BankBean> recommends) {
            this.recommends = recommends;
        }
        public List<BankBean> getGenerals() {
            return generals;
        }
        public void setGenerals(List<BankBean> generals) {
            this.generals = generals;
        }
    }
}
