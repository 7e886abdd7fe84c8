package com.ixtatia.mall.ui.cart.bean;

import com.google.gson.annotations.SerializedName;
import com.ixtatia.mall.base.BaseEntity;

/**
 * 提交订单结果. The order is read from the JSON key "data".
 */
public class SubmitOrderResponseEntity extends BaseEntity {

    @SerializedName("data")
    private DataBean dataBean;

    public DataBean getDataBean() {
        return dataBean;
    }

    public static class DataBean {

        private String shOrderId;
        /**
         * 应付金额, appended as is to the cashier URL
         */
        private String shouldAmount;

        public String getShOrderId() {
            return shOrderId;
        }

        public String getShouldAmount() {
            return shouldAmount;
        }
    }
}
