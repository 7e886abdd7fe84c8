/*
 * Holds a second-stage progress response: a request id, a timestamp and a DataBean of quota, risk
 * and application figures. DataBean accessors return and store their fields unchanged. Two
 * accessor pairs share a field: get/setApplyType read and write appliationType, and
 * get/setLatestTotalRiskAuthMoney read and write totalCreditQuota. Nothing is computed or
 * validated. Ints default to 0, Strings to null and the boolean to false.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.io.Serializable;

public class AuthProgressStep2Bean extends BaseEntity implements Serializable {

    private String requestId;
    private long timestamp;
    /**
     * Null until setData runs, so check it before reading any figure.
     */
    private DataBean data;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Setters accept any value, including null for the String fields, and no accessor derives one
     * figure from another.
     */
    public static class DataBean {

        /**
         * Kept as text and returned exactly as set.
         */
        private String increaseQuotaCartoon;
        private int appliationType;
        private int isReIncoming;
        private String rateGrade;
        private int latestRiskIncomingStatus;
        private int isWithdrawing;
        private int settleOrderStatus;
        private int applyLevel;
        private int latestRiskAuthMoney;
        /**
         * Backs two property names, so a write through setTotalCreditQuota or
         * setLatestTotalRiskAuthMoney is seen by both getters.
         */
        private int totalCreditQuota;
        private int latestRiskWithdrawalStatus;
        /**
         * usedCreditQuota and unusedCreditQuota are Strings while totalCreditQuota is an int.
         * Nothing here keeps them consistent, so code that compares them must parse the Strings
         * itself.
         */
        private String usedCreditQuota;
        private int isDiversionLoanSupermarket;
        /**
         * totalIncreaseQuota and latestMaxProductQuota are separate from totalCreditQuota; no
         * method here adds or compares them.
         */
        private int totalIncreaseQuota;
        private String unusedCreditQuota;
        private String quotaCalculation;
        private int latestMaxProductQuota;
        /**
         * Read through isQueuePageSwitch, the JavaBeans form for a boolean, and false when never
         * set.
         */
        private boolean queuePageSwitch;
        private String exceptionType;
        /**
         * Stored as text, with no date format parsed or checked.
         */
        private String againSubmitAuditTime;

        public String getMinimumLoanableAmount() {
            return minimumLoanableAmount;
        }

        public void setMinimumLoanableAmount(String minimumLoanableAmount) {
            this.minimumLoanableAmount = minimumLoanableAmount;
        }

        /**
         * Declared after its accessors. Java resolves the field regardless of declaration order,
         * so moving it changes nothing.
         */
        private String minimumLoanableAmount;

        public String getAgainSubmitAuditTime() {
            return againSubmitAuditTime;
        }

        public void setAgainSubmitAuditTime(String againSubmitAuditTime) {
            this.againSubmitAuditTime = againSubmitAuditTime;
        }

        public int getIsWithdrawing() {
            return isWithdrawing;
        }

        public void setIsWithdrawing(int isWithdrawing) {
            this.isWithdrawing = isWithdrawing;
        }

        public String getUsedCreditQuota() {
            return usedCreditQuota;
        }

        public void setUsedCreditQuota(String usedCreditQuota) {
            this.usedCreditQuota = usedCreditQuota;
        }

        public String getUnusedCreditQuota() {
            return unusedCreditQuota;
        }

        public void setUnusedCreditQuota(String unusedCreditQuota) {
            this.unusedCreditQuota = unusedCreditQuota;
        }

        public String getQuotaCalculation() {
            return quotaCalculation;
        }

        public void setQuotaCalculation(String quotaCalculation) {
            this.quotaCalculation = quotaCalculation;
        }

        public String getExceptionType() {
            return exceptionType;
        }

        public void setExceptionType(String exceptionType) {
            this.exceptionType = exceptionType;
        }

        public int getAppliationType() {
            // Reads the same field that getApplyType returns, using the name as spelled.
            return appliationType;
        }

        public void setAppliationType(int appliationType) {
            this.appliationType = appliationType;
        }

        public int getTotalCreditQuota() {
            return totalCreditQuota;
        }

        public void setTotalCreditQuota(int totalCreditQuota) {
            this.totalCreditQuota = totalCreditQuota;
        }

        public boolean isQueuePageSwitch() {
            return queuePageSwitch;
        }

        public void setQueuePageSwitch(boolean queuePageSwitch) {
            this.queuePageSwitch = queuePageSwitch;
        }

        public int getIsReIncoming() {
            return isReIncoming;
        }

        public void setIsReIncoming(int isReIncoming) {
            this.isReIncoming = isReIncoming;
        }

        public int getLatestRiskIncomingStatus() {
            return latestRiskIncomingStatus;
        }

        public void setLatestRiskIncomingStatus(int latestRiskIncomingStatus) {
            this.latestRiskIncomingStatus = latestRiskIncomingStatus;
        }

        public int getLatestRiskWithdrawalStatus() {
            return latestRiskWithdrawalStatus;
        }

        public void setLatestRiskWithdrawalStatus(int latestRiskWithdrawalStatus) {
            this.latestRiskWithdrawalStatus = latestRiskWithdrawalStatus;
        }

        public int getLatestRiskAuthMoney() {
            return latestRiskAuthMoney;
        }

        public void setLatestRiskAuthMoney(int latestRiskAuthMoney) {
            this.latestRiskAuthMoney = latestRiskAuthMoney;
        }

        public int getLatestMaxProductQuota() {
            return latestMaxProductQuota;
        }

        public void setLatestMaxProductQuota(int latestMaxProductQuota) {
            this.latestMaxProductQuota = latestMaxProductQuota;
        }

        public int getTotalIncreaseQuota() {
            return totalIncreaseQuota;
        }

        public void setTotalIncreaseQuota(int totalIncreaseQuota) {
            this.totalIncreaseQuota = totalIncreaseQuota;
        }

        public int getIsDiversionLoanSupermarket() {
            return isDiversionLoanSupermarket;
        }

        public void setIsDiversionLoanSupermarket(int isDiversionLoanSupermarket) {
            this.isDiversionLoanSupermarket = isDiversionLoanSupermarket;
        }

        public int getApplyLevel() {
            return applyLevel;
        }

        public void setApplyLevel(int applyLevel) {
            this.applyLevel = applyLevel;
        }

        // Same value as appliationType
        public int getApplyType() {
            // Reads the field that also backs getAppliationType, so after setAppliationType(3)
            // this returns 3.
            return appliationType;
        }

        public void setApplyType(int appliationType) {
            // Overwrites appliationType for both accessor pairs. A later setAppliationType
            // replaces this value again.
            this.appliationType = appliationType;
        }

        public int getSettleOrderStatus() {
            return settleOrderStatus;
        }

        public void setSettleOrderStatus(int settleOrderStatus) {
            this.settleOrderStatus = settleOrderStatus;
        }

        public String getRateGrade() {
            return rateGrade;
        }

        public void setRateGrade(String rateGrade) {
            this.rateGrade = rateGrade;
        }

        public String getIncreaseQuotaCartoon() {
            return increaseQuotaCartoon;
        }

        public void setIncreaseQuotaCartoon(String increaseQuotaCartoon) {
            this.increaseQuotaCartoon = increaseQuotaCartoon;
        }

        // Same value as totalCreditQuota
        public int getLatestTotalRiskAuthMoney() {
            // Reads totalCreditQuota directly, so after setTotalCreditQuota(5000) this returns
            // 5000.
            return totalCreditQuota;
        }

        public void setLatestTotalRiskAuthMoney(int totalCreditQuota) {
            // Changes what getTotalCreditQuota returns as well, since no separate field exists.
            this.totalCreditQuota = totalCreditQuota;
        }
    }
}
