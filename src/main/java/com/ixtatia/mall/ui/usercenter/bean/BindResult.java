package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 绑卡结果; only the code is read.
 */
public class BindResult extends BaseEntity {
}
