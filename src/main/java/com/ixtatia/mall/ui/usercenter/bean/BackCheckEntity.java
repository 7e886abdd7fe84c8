package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 卡号前6位校验结果; only the code is read ("602" = bank not supported).
 */
public class BackCheckEntity extends BaseEntity {
}
