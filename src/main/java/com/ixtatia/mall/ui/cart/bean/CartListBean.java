package com.ixtatia.mall.ui.cart.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 购物车分页结果. Only the envelope's code is read.
 */
public class CartListBean extends BaseEntity {
}
