/*
 * An empty BaseEntity subtype that adds no fields or behavior.
 */
package com.ixtatia.mall.ui.order.bean;

import com.ixtatia.mall.base.BaseEntity;

public class DetailOwnerTitleEntity extends BaseEntity {
}
