package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 银行卡排序结果; the envelope only; no screen reads it yet.
 */
public class SortBankSuccessBean extends BaseEntity {
}
