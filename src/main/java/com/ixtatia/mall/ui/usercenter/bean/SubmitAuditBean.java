package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 认证提交结果; the envelope only; no screen reads it yet.
 */
public class SubmitAuditBean extends BaseEntity {
}
