package com.ixtatia.mall.ui.usercenter.bean;

/**
 * Answer of the operator's password-reset service. process_code tells the step: 10001/10002/10006
 * send a new captcha, 11000 the password was reset, 0/30000/31000 online reset is not supported;
 * content is the text to show.
 */
public class PhoneOperator {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int process_code;
        private String content;

        public int getProcess_code() {
            return process_code;
        }

        public String getContent() {
            return content;
        }
    }
}
