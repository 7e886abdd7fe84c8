package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 运营商任务状态; data is the picture-code image address when the operator asks for one, else empty.
 */
public class TaskStatus extends BaseEntity {

    private String data;

    public String getData() {
        return data;
    }
}
