package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 运营商服务密码提交结果; the envelope only; no screen reads it yet.
 */
public class ServicePassword extends BaseEntity {
}
