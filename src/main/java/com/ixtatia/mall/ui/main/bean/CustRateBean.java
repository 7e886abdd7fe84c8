/*
 * Holds one customer rate record, wrapped in DataBean under a single data field. All six rate
 * values are Strings that are stored and returned unchanged, so arithmetic on them needs parsing
 * first. A null value means the setter was never called.
 */
package com.ixtatia.mall.ui.main.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 *          文件描述：客户费率
 */

public class CustRateBean extends BaseEntity{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field is independent: nothing here computes the combined rate from the others or checks
     * that they agree.
     */
    public static class DataBean {

        private String combinationRate;
        /**
         * Kept as free text with no fixed set of allowed values enforced here.
         */
        private String rateType;
        /**
         * The field name is used as it stands; its getter and setter follow the same spelling, so
         * renaming one without the others would split the property.
         */
        private String riskRnsureRate;
        private String managementRate;
        private String insuranceRate;
        private String vipServiceRate;

        public String getVipServiceRate() {
            return vipServiceRate;
        }

        public void setVipServiceRate(String vipServiceRate) {
            this.vipServiceRate = vipServiceRate;
        }

        public String getCombinationRate() {
            return combinationRate;
        }

        public void setCombinationRate(String combinationRate) {
            this.combinationRate = combinationRate;
        }

        public String getRateType() {
            return rateType;
        }

        public void setRateType(String rateType) {
            this.rateType = rateType;
        }

        public String getRiskRnsureRate() {
            return riskRnsureRate;
        }

        public void setRiskRnsureRate(String riskRnsureRate) {
            this.riskRnsureRate = riskRnsureRate;
        }

        public String getManagementRate() {
            return managementRate;
        }

        public void setManagementRate(String managementRate) {
            this.managementRate = managementRate;
        }

        public String getInsuranceRate() {
            return insuranceRate;
        }

        public void setInsuranceRate(String insuranceRate) {
            this.insuranceRate = insuranceRate;
        }
    }
}
