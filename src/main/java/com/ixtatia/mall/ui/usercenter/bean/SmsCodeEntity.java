package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 绑卡短信: data is the serial of the code request, sent back with the typed code when binding.
 */
public class SmsCodeEntity extends BaseEntity {

    private String data;

    public String getData() {
        return data;
    }
}
