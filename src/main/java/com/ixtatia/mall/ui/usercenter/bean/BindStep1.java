/*
 * Carries three strings passed to the constructor. Its public, non-final fields can still be
 * reassigned afterwards.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import java.io.Serializable;

public class BindStep1 implements Serializable {
    public String cardNum;
    public String bankName;
    public String cardType;

    public BindStep1(String cardNum, String bankName, String cardType) {
        this.cardNum = cardNum;
        this.bankName = bankName;
        this.cardType = cardType;
    }
}
