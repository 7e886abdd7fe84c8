package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 注册/找回密码结果; only the code is read.
 */
public class GetSmsInfo extends BaseEntity {
}
