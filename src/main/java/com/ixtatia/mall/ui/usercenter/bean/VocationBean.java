package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

/**
 * 职业列表; data stays null until set.
 */
public class VocationBean extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the profession id, name its text, industry the industry code it belongs to.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String industry;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIndustry() {
            return industry;
        }
    }
}
