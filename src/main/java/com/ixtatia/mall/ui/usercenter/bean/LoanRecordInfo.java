/*
 * Holds a loan-record response: a DataBean with a status string, a message and one LoanDetailBean
 * carrying the loan's identifiers, customer and card fields, amounts, dates, and overdue and
 * renewal figures. Every accessor returns or stores a single field. Nothing is computed, parsed or
 * cross-checked, so related values such as the overdue flag and the overdue day count can disagree
 * without any error. Accessor names keep the fields' underscore style, and the message field is
 * exposed under the name messageX.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

public class LoanRecordInfo extends BaseEntity {

    /**
     * Null until setData runs. Callers reach the detail through getData().getLoan_detail(), so
     * both levels need a null check.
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
         * loan_info_status is a String, unlike the int status inside LoanDetailBean; the two are
         * separate and never compared here.
         */
        private String loan_info_status;
        private String message;
        private LoanDetailBean loan_detail;

        public String getLoan_info_status() {
            return loan_info_status;
        }

        public void setLoan_info_status(String loan_info_status) {
            this.loan_info_status = loan_info_status;
        }

        public String getMessageX() {
            // Bean introspection sees this pair as a property named messageX, not message, because
            // the accessor names differ from the field.
            return message;
        }

        public void setMessageX(String message) {
            this.message = message;
        }

        public LoanDetailBean getLoan_detail() {
            // Null when no detail was set, and every detail read goes through this reference.
            return loan_detail;
        }

        public void setLoan_detail(LoanDetailBean loan_detail) {
            this.loan_detail = loan_detail;
        }

        /**
         * Every field reads its type's default when never set: 0 or false for primitives, null for
         * Strings.
         */
        public static class LoanDetailBean {

            private String loan_id;
            private String application_id;
            private int app_name;
            private String loan_product_id;
            private String customer_id;
            private String customer_name;
            private String phone_num;
            private String card_no;
            /**
             * amount, principal_interest, insurance_interest, premium and the other money figures
             * are Strings. Summing or comparing them needs a parse, and a null or non-numeric
             * value makes that parse fail.
             */
            private String amount;
            private String principal_interest;
            private String insurance_interest;
            private String premium;
            private int insurance_buy_way;
            /**
             * loan_period and loan_periods are two separate ints; setting one leaves the other
             * unchanged.
             */
            private int loan_period;
            private int loan_periods;
            /**
             * Every date and time here, from loan_apply_time through renew_end_date, is a String
             * with no format enforced and no ordering checked.
             */
            private String loan_apply_time;
            private String loan_time;
            private String interest_begin_date;
            private String due_date;
            /**
             * is_over_due and overdue_days are stored apart, so false together with overdue_days 3
             * is accepted as-is; nothing here reconciles them.
             */
            private boolean is_over_due;
            /**
             * status and see_status are independent ints with no range check.
             */
            private int status;
            private int see_status;
            /**
             * can_renew is not derived from renew_times or renew_total_times; all three are set
             * separately.
             */
            private boolean can_renew;
            private String settle_time;
            /**
             * repayed_amount and should_repay_amount are both text, and no remaining balance is
             * computed from them.
             */
            private String repayed_amount;
            private String should_repay_amount;
            private int overdue_days;
            private String overdue_charge;
            /**
             * renew_times, renew_total_times and renew_days hold counts as Strings, unlike the int
             * overdue_days.
             */
            private String renew_times;
            private String renew_total_times;
            private String renew_start_date;
            private String renew_end_date;
            private String renew_days;
            private String renew_amount;
            /**
             * bank_card_no and card_no are distinct fields, and each keeps its own value.
             */
            private String bank_card_no;
            private String bank_name;
            private String guarantee_fee;
            /**
             * Reads 0 when unset, which cannot be told apart from an explicit 0.
             */
            private int fee_type;

            public void setFee_type(int fee_type) {
                // The setter comes before the getter here, which changes only reading order, not
                // behaviour.
                this.fee_type = fee_type;
            }

            public int getFee_type() {
                return fee_type;
            }

            public String getGuarantee_fee() {
                return guarantee_fee;
            }

            public void setGuarantee_fee(String guarantee_fee) {
                this.guarantee_fee = guarantee_fee;
            }

            public boolean isIs_over_due() {
                // The is prefix for a boolean gives isIs_over_due, and bean introspection reports
                // the property as is_over_due.
                return is_over_due;
            }

            public void setIs_over_due(boolean is_over_due) {
                this.is_over_due = is_over_due;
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

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPrincipal_interest() {
                return principal_interest;
            }

            public void setPrincipal_interest(String principal_interest) {
                this.principal_interest = principal_interest;
            }

            public String getPremium() {
                return premium;
            }

            public void setPremium(String premium) {
                this.premium = premium;
            }

            public String getInsurance_interest() {
                return insurance_interest;
            }

            public void setInsurance_interest(String insurance_interest) {
                this.insurance_interest = insurance_interest;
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

            public int getSee_status() {
                return see_status;
            }

            public void setSee_status(int see_status) {
                this.see_status = see_status;
            }

            public boolean isCan_renew() {
                // Same is-prefix pattern, reported as property can_renew.
                return can_renew;
            }

            public void setCan_renew(boolean can_renew) {
                this.can_renew = can_renew;
            }

            public String getSettle_time() {
                return settle_time;
            }

            public void setSettle_time(String settle_time) {
                this.settle_time = settle_time;
            }

            public String getRepayed_amount() {
                return repayed_amount;
            }

            public void setRepayed_amount(String repayed_amount) {
                this.repayed_amount = repayed_amount;
            }

            public String getShould_repay_amount() {
                return should_repay_amount;
            }

            public void setShould_repay_amount(String should_repay_amount) {
                this.should_repay_amount = should_repay_amount;
            }

            public int getOverdue_days() {
                // Returns the stored count; it is never recomputed from due_date.
                return overdue_days;
            }

            public void setOverdue_days(int overdue_days) {
                this.overdue_days = overdue_days;
            }

            public String getOverdue_charge() {
                // Returned as stored text; it is not derived from overdue_days.
                return overdue_charge;
            }

            public void setOverdue_charge(String overdue_charge) {
                this.overdue_charge = overdue_charge;
            }

            public String getRenew_times() {
                return renew_times;
            }

            public void setRenew_times(String renew_times) {
                this.renew_times = renew_times;
            }

            public String getRenew_total_times() {
                return renew_total_times;
            }

            public void setRenew_total_times(String renew_total_times) {
                this.renew_total_times = renew_total_times;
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

            public String getRenew_days() {
                return renew_days;
            }

            public void setRenew_days(String renew_days) {
                this.renew_days = renew_days;
            }

            public String getRenew_amount() {
                // Stands alone: no code here ties it to renew_days or renew_times.
                return renew_amount;
            }

            public void setRenew_amount(String renew_amount) {
                this.renew_amount = renew_amount;
            }

            public String getBank_card_no() {
                return bank_card_no;
            }

            public void setBank_card_no(String bank_card_no) {
                this.bank_card_no = bank_card_no;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                // Like every setter in this bean, it accepts null or any string without
                // validation.
                this.bank_name = bank_name;
            }
        }
    }
}
