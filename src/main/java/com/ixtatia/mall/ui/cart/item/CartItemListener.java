/*
 * Callbacks a cart item receives when a goods count or a message text changes.
 */
package com.ixtatia.mall.ui.cart.item;

import com.ixtatia.mall.ui.cart.bean.GoodsListBeen;

public interface CartItemListener {
    void onGoodsChanged(GoodsListBeen.DataBean.GoodsBean goodsBean, int count);

    void onMessageChanged(String text);
}
