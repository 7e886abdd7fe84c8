/*
 * Builds the click-event name for a label item at a list position, with the item's type choosing
 * the form of the name.
 */
package com.ixtatia.mall.ui.cart.item;

import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.utils.StringUtils;

/**
 * @Title 标签类型商品条目
 */
public abstract  class CartLabelItem extends CartItemBase {
    protected int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String formatLabel(int realPos) {
        if (getType() == 1) {
            // Type 1 needs non-null data. Positions are written one-based, so realPos 0 gives a
            // name ending in "_1".
            return ClickEventNames.clickHot + this.getData().toString()+"_"+(realPos+1);
        }
        return ClickEventNames.clickRecomdItem+ StringUtils.standardInteger(realPos+1);
    }
}
