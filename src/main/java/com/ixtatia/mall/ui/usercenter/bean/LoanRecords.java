/*
 * Holds a list of loan entries, each a DataBean of loan, customer and repayment fields kept behind
 * plain getters and setters. The outer class extends BaseEntity and adds only the data list.
 * Callers read getData() and then each entry's getters. Nothing is checked or derived: int fields
 * read 0, the double reads 0.0 and String fields read null until set. setData keeps the very list
 * reference it is given.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.util.List;

public class LoanRecords extends BaseEntity {
    /**
     * Null until setData runs. The reference is stored as passed, so later changes to the caller's
     * list show up here, and a null list is accepted.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer LoanRecords instance. Unlike the beans
     * in MixDetailNew, it does not implement Serializable.
     */
    public static class DataBean {
        private String loan_id;
        private String application_id;
        /**
         * Typed int here, while MixDetailNew's detail bean stores the same-named field as a
         * String, so copying between the two needs a conversion.
         */
        private int app_name;
        private String loan_product_id;
        private String customer_id;
        private String customer_name;
        private String phone_num;
        private String card_no;
        /**
         * Whole numbers only: the setter takes an int, so a fractional amount cannot be stored,
         * even though the getter below returns a double.
         */
        private int amount;
        private int premium;
        private int insurance_buy_way;
        /**
         * loan_period and loan_periods are separate ints that are set independently. No relation
         * between them is enforced here.
         */
        private int loan_period;
        private int loan_periods;
        private String loan_apply_time;
        private String loan_time;
        private String interest_begin_date;
        private String due_date;
        /**
         * No status codes are defined in this class, so the meaning of each number is left to the
         * code that reads it.
         */
        private int status;
        private String settle_time;
        /**
         * Money values are split across types: should_repay_amount, guarantee_fee and
         * repayed_amount are Strings, amount is an int and principal_interest is a double. Nothing
         * here parses or adds them, so callers must convert the Strings before any arithmetic.
         */
        private String should_repay_amount;
        /**
         * Defaults to 0 when never set, which cannot be told apart from a real value of zero days.
         * The same holds for extension_times.
         */
        private int overdue_days;
        private int extension_times;
        private String guarantee_fee;
        private String repayed_amount;
        private double principal_interest;
        private int fee_type;

        public int getFee_type() {
            return fee_type;
        }

        public void setFee_type(int fee_type) {
            this.fee_type = fee_type;
        }

        public String getGuarantee_fee() {
            return guarantee_fee;
        }

        public void setGuarantee_fee(String guarantee_fee) {
            this.guarantee_fee = guarantee_fee;
        }

        public double getPrincipal_interest() {
            return principal_interest;
        }

        public void setPrincipal_interest(double principal_interest) {
            this.principal_interest = principal_interest;
        }

        public String getRepayed_amount() {
            return repayed_amount;
        }

        public void setRepayed_amount(String repayed_amount) {
            this.repayed_amount = repayed_amount;
        }

        public int getOverdue_days() {
            return overdue_days;
        }

        public void setOverdue_days(int overdue_days) {
            this.overdue_days = overdue_days;
        }

        public int getExtension_times() {
            return extension_times;
        }

        public void setExtension_times(int extension_times) {
            this.extension_times = extension_times;
        }

        public String getShould_repay_amount() {
            return should_repay_amount;
        }

        public void setShould_repay_amount(String should_repay_amount) {
            this.should_repay_amount = should_repay_amount;
        }


        public String getLoan_id() {
            return loan_id;
        }

        public void setLoan_id(String loan_id) {
            this.loan_id = loan_id;
        }

        public String getApplication_id() {
            return application_id;
        }

        public void setApplication_id(String application_id) {
            this.application_id = application_id;
        }

        public int getApp_name() {
            return app_name;
        }

        public void setApp_name(int app_name) {
            this.app_name = app_name;
        }

        public String getLoan_product_id() {
            return loan_product_id;
        }

        public void setLoan_product_id(String loan_product_id) {
            this.loan_product_id = loan_product_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getPhone_num() {
            return phone_num;
        }

        public void setPhone_num(String phone_num) {
            this.phone_num = phone_num;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        /**
         * Widens the stored int to double, so an amount of 1500 is returned as 1500.0. Because the
         * getter's type differs from the setter's int, tools that pair getters and setters by
         * matching type may not treat them as one property.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getPremium() {
            return premium;
        }

        public void setPremium(int premium) {
            this.premium = premium;
        }

        public int getInsurance_buy_way() {
            return insurance_buy_way;
        }

        public void setInsurance_buy_way(int insurance_buy_way) {
            this.insurance_buy_way = insurance_buy_way;
        }

        public int getLoan_period() {
            return loan_period;
        }

        public void setLoan_period(int loan_period) {
            this.loan_period = loan_period;
        }

        public int getLoan_periods() {
            return loan_periods;
        }

        public void setLoan_periods(int loan_periods) {
            this.loan_periods = loan_periods;
        }

        public String getLoan_apply_time() {
            return loan_apply_time;
        }

        public void setLoan_apply_time(String loan_apply_time) {
            this.loan_apply_time = loan_apply_time;
        }

        public String getLoan_time() {
            return loan_time;
        }

        public void setLoan_time(String loan_time) {
            this.loan_time = loan_time;
        }

        public String getInterest_begin_date() {
            return interest_begin_date;
        }

        public void setInterest_begin_date(String interest_begin_date) {
            this.interest_begin_date = interest_begin_date;
        }

        public String getDue_date() {
            return due_date;
        }

        public void setDue_date(String due_date) {
            this.due_date = due_date;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSettle_time() {
            return settle_time;
        }

        public void setSettle_time(String settle_time) {
            this.settle_time = settle_time;
        }
    }
}
