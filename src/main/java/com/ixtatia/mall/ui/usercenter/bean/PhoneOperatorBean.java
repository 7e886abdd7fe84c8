package com.ixtatia.mall.ui.usercenter.bean;

/**
 * Operator password-reset request, sent as JSON. type is "RESEND_RESET_PWD_CAPTCHA" (send a
 * captcha) or "SUBMIT_RESET_PWD" (set password with the captcha).
 */
public class PhoneOperatorBean {

    private String account;
    private String token;
    private String website;
    private String type;
    private String password;
    private String captcha;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
