/*
 * Add-address response: BaseEntity plus an untyped data payload field.
 */
package com.ixtatia.mall.ui.address.bean;

import com.ixtatia.mall.base.BaseEntity;

public class AddResult extends BaseEntity{

    public Object data;

}
