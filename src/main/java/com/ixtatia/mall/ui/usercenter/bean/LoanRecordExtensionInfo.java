/*
 * Holds a loan record's extension details under one DataBean: amounts, phone and ID-card fields,
 * renewal dates and fee, and a set of return-prefixed figures. Each accessor returns or stores its
 * field unchanged, with no parsing, validation or derivation between fields. Types vary across the
 * amounts: several base values are Strings, while the return-prefixed principal, amout, interest
 * and safe-interest values are floats.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

public class LoanRecordExtensionInfo extends BaseEntity {

    /**
     * Null until setData runs, so check it before reading any detail.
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
         * Names such as amout are used as spelled in the field and in both accessors, so a rename
         * must change all three together.
         */
        private String amout;
        private String principal;
        private String phone;
        private String idCard;
        private String applyTime;
        /**
         * The renewal start and end dates are plain Strings; nothing checks their format or that
         * start precedes end.
         */
        private String renewalStartdate;
        private String renewalEnddate;
        /**
         * renewalFee is text while the float figures are numbers, so any arithmetic across them
         * needs a parse first.
         */
        private String renewalFee;
        private String cycle;
        private String applicationId;
        /**
         * platform, returnSafe and safe are ints that read 0 when never set, and no range is
         * enforced.
         */
        private int platform;
        private String returnServiceCharge;
        /**
         * Unset float figures read 0.0 whereas unset String figures read null, so the way an
         * absent value shows depends on its type.
         */
        private float returnPrincipal;
        private float returnAmout;
        private String returnOverdueCharge;
        private float returnInterest;
        /**
         * safeInterest (String) and returnSafeInterest (float) are separate fields, and setting
         * one never updates the other.
         */
        private String safeInterest;
        private float returnSafeInterest;
        private int returnSafe;
        private int safe;

        public String getApplicationId() {
            return applicationId;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public String getReturnServiceCharge() {
            return returnServiceCharge;
        }

        public void setReturnServiceCharge(String returnServiceCharge) {
            this.returnServiceCharge = returnServiceCharge;
        }

        public float getReturnPrincipal() {
            // Returns a primitive that is never null, so an absent value cannot be told apart from
            // a real 0.0.
            return returnPrincipal;
        }

        public void setReturnPrincipal(float returnPrincipal) {
            this.returnPrincipal = returnPrincipal;
        }

        public float getReturnAmout() {
            return returnAmout;
        }

        public void setReturnAmout(float returnAmout) {
            this.returnAmout = returnAmout;
        }

        public String getReturnOverdueCharge() {
            return returnOverdueCharge;
        }

        public void setReturnOverdueCharge(String returnOverdueCharge) {
            this.returnOverdueCharge = returnOverdueCharge;
        }

        public float getReturnInterest() {
            return returnInterest;
        }

        public void setReturnInterest(float returnInterest) {
            this.returnInterest = returnInterest;
        }

        public String getRenewalFee() {
            return renewalFee;
        }

        public void setRenewalFee(String renewalFee) {
            this.renewalFee = renewalFee;
        }

        public String getAmout() {
            return amout;
        }

        public void setAmout(String amout) {
            this.amout = amout;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getRenewalStartdate() {
            return renewalStartdate;
        }

        public void setRenewalStartdate(String renewalStartdate) {
            this.renewalStartdate = renewalStartdate;
        }

        public String getRenewalEnddate() {
            return renewalEnddate;
        }

        public void setRenewalEnddate(String renewalEnddate) {
            this.renewalEnddate = renewalEnddate;
        }

        public int getReturnSafe() {
            // returnSafe and safe are independent; neither accessor reads the other field.
            return returnSafe;
        }

        public void setReturnSafe(int returnSafe) {
            this.returnSafe = returnSafe;
        }

        public int getSafe() {
            return safe;
        }

        public void setSafe(int safe) {
            this.safe = safe;
        }

        public float getReturnSafeInterest() {
            return returnSafeInterest;
        }

        public void setReturnSafeInterest(float returnSafeInterest) {
            this.returnSafeInterest = returnSafeInterest;
        }

        public String getSafeInterest() {
            return safeInterest;
        }

        public void setSafeInterest(String safeInterest) {
            this.safeInterest = safeInterest;
        }

        public String getCycle() {
            // Stored as text, with no unit or parsing applied.
            return cycle;
        }

        public void setCycle(String cycle) {
            this.cycle = cycle;
        }
    }
}
