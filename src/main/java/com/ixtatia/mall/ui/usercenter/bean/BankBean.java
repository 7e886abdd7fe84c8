package com.ixtatia.mall.ui.usercenter.bean;

/**
 * One bank of the supported-bank list.
 */
public class BankBean {

    private String bankId;
    private String bankName;

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
