/*
 * Holds a configuration response: a request id and timestamp at the top level, plus a DataBean of
 * named settings. Every setting in DataBean, whether it reads as a switch, a URL, a day count or
 * an interest figure, is stored as a String. Callers therefore parse or compare the text
 * themselves and must allow for null when a setting was never set. No method validates, converts
 * or links one setting to another; each getter returns the last value passed to its setter.
 */
package com.ixtatia.mall.ui.main.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 *         文件描述：系统配置表
 */

public class ConfigEntity extends BaseEntity {

    private String requestId;
    /**
     * Defaults to 0 when never set, so a reader cannot tell a zero timestamp from a missing one.
     */
    private long timestamp;

    /**
     * Null until setData runs; every setting below is reached through this object.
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
     * Groups the named settings as independent String fields; setting one never changes another,
     * and the switch fields carry no enabled or disabled meaning here beyond their text.
     */
    public static class DataBean {

        /**
         * 运营商跳转切换
         */
        private String operator_switch;

        /**
         * 运营商默认token
         */
        private String operator_default_token;
        /**
         * 资产管理H5跳转链接
         */
        private String assets_management_url;
        /**
         * 权益金
         */
        private String premium_pic_url;
        /**
         * 取消放款开关
         */
        private String cancel_the_loan_switch;
        /**
         * 取消放款关闭提示
         */
        private String cancel_the_loan_to_close_the_prompt;
        /**
         * Like the other URL-like fields, this is stored as raw text with no check that it forms a
         * valid address.
         */
        private String premium_pay_pic_url;
        private String un_authen_line;
        private String mine_shop_url;
        /**
         * Kept as one String even though the name suggests structured content; any splitting or
         * parsing is left to the caller.
         */
        private String home_banner_config;
        private String login_banner_url;
        /**
         * APP核对资料字样展示开关
         */
        private String print_word_info;
        /**
         * Stored as text rather than boolean, so comparing it needs an exact string match and must
         * guard against null.
         */
        private String verify_fail_switch;
        private String verify_fail_diversion_url;

        /**
         * A String, not a number: Integer.parseInt on it throws NumberFormatException if it is
         * null or holds non-digit text such as "30 days".
         */
        private String max_borrow_days;
        /**
         * Kept as text, so a decimal value such as "0.05" keeps its exact characters until the
         * caller converts it.
         */
        private String min_day_interest;


        public String getOperator_switch() {
            return operator_switch;
        }

        public void setOperator_switch(String operator_switch) {
            this.operator_switch = operator_switch;
        }

        public String getOperator_default_token() {
            return operator_default_token;
        }

        public void setOperator_default_token(String operator_default_token) {
            this.operator_default_token = operator_default_token;
        }

        public String getAssets_management_url() {
            return assets_management_url;
        }

        public void setAssets_management_url(String assets_management_url) {
            this.assets_management_url = assets_management_url;
        }

        /**
         * This getter is separated from its setter, setPremium_pic_url, which appears further
         * down; both act on the same field.
         */
        public String getPremium_pic_url() {
            return premium_pic_url;

        }

        public String getCancel_the_loan_switch() {
            return cancel_the_loan_switch;
        }

        public void setCancel_the_loan_switch(String cancel_the_loan_switch) {
            this.cancel_the_loan_switch = cancel_the_loan_switch;
        }

        public String getCancel_the_loan_to_close_the_prompt() {
            return cancel_the_loan_to_close_the_prompt;
        }

        public void setCancel_the_loan_to_close_the_prompt(String cancel_the_loan_to_close_the_prompt) {
            this.cancel_the_loan_to_close_the_prompt = cancel_the_loan_to_close_the_prompt;
        }

        public void setPremium_pic_url(String premium_pic_url) {
            this.premium_pic_url = premium_pic_url;
        }

        public String getMax_borrow_days() {
            return max_borrow_days;
        }

        public void setMax_borrow_days(String max_borrow_days) {
            this.max_borrow_days = max_borrow_days;
        }

        public String getMin_day_interest() {
            return min_day_interest;
        }

        public void setMin_day_interest(String min_day_interest) {
            this.min_day_interest = min_day_interest;
        }

        public String getVerify_fail_switch() {
            return verify_fail_switch;
        }

        public void setVerify_fail_switch(String verify_fail_switch) {
            this.verify_fail_switch = verify_fail_switch;
        }

        public String getVerify_fail_diversion_url() {
            return verify_fail_diversion_url;
        }

        public void setVerify_fail_diversion_url(String verify_fail_diversion_url) {
            this.verify_fail_diversion_url = verify_fail_diversion_url;
        }

        public String getPrint_word_info() {
            return print_word_info;
        }

        public void setPrint_word_info(String print_word_info) {
            this.print_word_info = print_word_info;
        }

        public String getLogin_banner_url() {
            return login_banner_url;
        }

        public void setLogin_banner_url(String login_banner_url) {
            this.login_banner_url = login_banner_url;
        }

        public String getHome_banner_config() {
            return home_banner_config;
        }

        public void setHome_banner_config(String home_banner_config) {
            this.home_banner_config = home_banner_config;
        }

        public String getMine_shop_url() {
            return mine_shop_url;
        }

        public void setMine_shop_url(String mine_shop_url) {
            this.mine_shop_url = mine_shop_url;
        }

        public String getUn_authen_line() {
            return un_authen_line;
        }

        public void setUn_authen_line(String un_authen_line) {
            this.un_authen_line = un_authen_line;
        }

        public String getPremium_pay_pic_url() {
            return premium_pay_pic_url;
        }

        public void setPremium_pay_pic_url(String premium_pay_pic_url) {
            this.premium_pay_pic_url = premium_pay_pic_url;
        }
    }
}
