/*
 * Read-only response with the recognised name and ID number under data; if nothing writes data,
 * getData() returns null, so check it before reading either value.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 身份证识别结果: the name and number read from the card.
 */
public class IdCardRecognitionBean extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String idNumber;

        public String getName() {
            return name;
        }

        public String getIdNumber() {
            return idNumber;
        }
    }
}
