/*
 * Models the detail of a single loan as three nested levels. The outer object holds one DataBean,
 * which carries a status string, a message and a LoanInfoDetailBean with the loan's amounts,
 * dates, overdue and renewal fields. Access runs through getData(), then getLoan_info_detail(),
 * then the detail getters, and either of the first two steps returns null when that level was
 * never set. Every class in the tree implements Serializable, so the whole object can go through
 * Java serialization as long as its Object-typed fields hold serializable values. No method
 * computes or checks anything; each getter returns what its setter stored.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape, and adding or
 * changing fields makes older serialized forms fail to read. Fields inherited from BaseEntity are
 * written only if BaseEntity is itself serializable. If it is not, deserialization needs
 * BaseEntity to have a no-arg constructor that this class can reach.
 */
public class MixDetailNew extends BaseEntity implements Serializable{
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The middle level. loan_info_status and message are plain Strings that are not interpreted
     * here, and loan_info_detail stays null unless set, so callers must check it before reading
     * detail fields.
     */
    public static class DataBean  implements Serializable{
        private String loan_info_status;
        private LoanInfoDetailBean loan_info_detail;
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getLoan_info_status() {
            return loan_info_status;
        }

        public void setLoan_info_status(String loan_info_status) {
            this.loan_info_status = loan_info_status;
        }

        public LoanInfoDetailBean getLoan_info_detail() {
            return loan_info_detail;
        }

        public void setLoan_info_detail(LoanInfoDetailBean loan_info_detail) {
            this.loan_info_detail = loan_info_detail;
        }

        /**
         * Covers the same loan fields as LoanRecords.DataBean but often with different types.
         * amount is a float here versus an int there, and app_name, loan_period and overdue_days
         * are Strings here versus ints there. interest_begin_date is an Object here versus a
         * String there. Values cannot be copied between the two beans without conversion.
         */
        public static class LoanInfoDetailBean  implements Serializable{
            private String loan_id;
            private String application_id;
            private String app_name;
            private String loan_product_id;
            private String customer_id;
            private String customer_name;
            private String phone_num;
            private String card_no;
            /**
             * A float holds roughly seven significant digits, so large amounts lose precision. For
             * example, setting 16777217 stores 16777216.0, because 2^24 + 1 has no exact float
             * form.
             */
            private float amount;
            private int premium;
            private int insurance_buy_way;
            private String loan_period;
            private int loan_periods;
            private String loan_apply_time;
            private String loan_time;
            /**
             * interest_begin_date, overdue_charge and renew_status keep whatever object the setter
             * receives, so readers must check the runtime type before casting. Writing the
             * enclosing object with Java serialization throws NotSerializableException if any of
             * them holds a non-serializable value.
             */
            private Object interest_begin_date;
            private String due_date;
            private int status;
            private String settle_time;
            private String should_repay_amount;
            /**
             * overdue_days, current_overdue_days and is_over_due are three independent fields.
             * Nothing derives one from another, so a detail can carry is_over_due false alongside
             * overdue_days "3" if it was set that way.
             */
            private String overdue_days;
            private Object overdue_charge;
            private Object renew_status;
            /**
             * The renewal dates and amount are free-form Strings that nothing here parses. Their
             * consistency with can_renew is not checked.
             */
            private String renew_start_date;
            private String renew_end_date;
            private String renew_amount;
            private String pastTimes;
            /**
             * Reads false when never set, so an unset value looks the same as an explicit refusal.
             */
            private boolean can_renew;
            /**
             * An int that defaults to 0 when unset; no codes for it are defined in this class.
             */
            private int see_status;
            private String repayed_amount;
            private String current_overdue_days;
            private boolean is_over_due;
            private String show_message;

            public String getShow_message() {
                return show_message;
            }

            public void setShow_message(String show_message) {
                this.show_message = show_message;
            }

            /**
             * Bean introspection strips the "is" prefix from a boolean getter, so this getter
             * describes the property "is_over_due", which matches the field name.
             */
            public boolean isIs_over_due() {
                return is_over_due;
            }

            public void setIs_over_due(boolean is_over_due) {
                this.is_over_due = is_over_due;
            }

            public String getCurrent_overdue_days() {
                return current_overdue_days;
            }

            public void setCurrent_overdue_days(String current_overdue_days) {
                this.current_overdue_days = current_overdue_days;
            }

            public String getRepayed_amount() {
                return repayed_amount;
            }

            public void setRepayed_amount(String repayed_amount) {
                this.repayed_amount = repayed_amount;
            }

            public int getSee_status() {
                return see_status;
            }

            public void setSee_status(int see_status) {
                this.see_status = see_status;
            }

            public boolean isCan_renew() {
                return can_renew;
            }

            public void setCan_renew(boolean can_renew) {
                this.can_renew = can_renew;
            }

            public String getPastTimes() {
                return pastTimes;
            }

            public void setPastTimes(String pastTimes) {
                this.pastTimes = pastTimes;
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

            public String getApp_name() {
                return app_name;
            }

            public void setApp_name(String app_name) {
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
             * Returns the stored float unchanged, so any precision lost when the amount was set
             * also shows up here.
             */
            public float getAmount() {
                return amount;
            }

            public void setAmount(float amount) {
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

            public String getLoan_period() {
                return loan_period;
            }

            public void setLoan_period(String loan_period) {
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

            /**
             * Returns the raw Object as it was stored, with no conversion to a date type.
             */
            public Object getInterest_begin_date() {
                return interest_begin_date;
            }

            public void setInterest_begin_date(Object interest_begin_date) {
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

            public String getShould_repay_amount() {
                return should_repay_amount;
            }

            public void setShould_repay_amount(String should_repay_amount) {
                this.should_repay_amount = should_repay_amount;
            }

            public String getOverdue_days() {
                return overdue_days;
            }

            public void setOverdue_days(String overdue_days) {
                this.overdue_days = overdue_days;
            }

            public Object getOverdue_charge() {
                return overdue_charge;
            }

            public void setOverdue_charge(Object overdue_charge) {
                this.overdue_charge = overdue_charge;
            }

            /**
             * Like the other Object fields, this may hold any type or null, and callers decide how
             * to read it.
             */
            public Object getRenew_status() {
                return renew_status;
            }

            public void setRenew_status(Object renew_status) {
                this.renew_status = renew_status;
            }

            public String getRenew_start_date() {
                return renew_start_date;
            }

            public void setRenew_start_date(String renew_start_date) {
                this.renew_start_date = renew_start_date;
            }

            public String getRenew_end_date() {
                return renew_end_date;
            }

            public void setRenew_end_date(String renew_end_date) {
                this.renew_end_date = renew_end_date;
            }

            /**
             * Kept as a String like the other money fields, so callers must parse it before
             * comparing it with the float amount.
             */
            public String getRenew_amount() {
                return renew_amount;
            }

            public void setRenew_amount(String renew_amount) {
                this.renew_amount = renew_amount;
            }
        }
    }
}
