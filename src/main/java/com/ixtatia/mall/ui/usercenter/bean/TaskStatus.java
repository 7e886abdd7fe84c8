package com.ixtatia.mall.ui.usercenter.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 运营商任务状态; the envelope only; no screen reads it yet.
 */
public class TaskStatus extends BaseEntity {
}
