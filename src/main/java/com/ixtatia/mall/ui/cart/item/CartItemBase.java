/*
 * Base for cart list items. It holds one untyped data object and implements both listener
 * callbacks as no-ops, so subclasses override only the ones they need.
 */
package com.ixtatia.mall.ui.cart.item;

import com.ixtatia.mall.ui.cart.bean.GoodsListBeen;

public abstract class CartItemBase implements CartItemListener {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public void onGoodsChanged(GoodsListBeen.DataBean.GoodsBean goodsBean, int count) {

    }

    @Override
    public void onMessageChanged(String text) {

    }
}
