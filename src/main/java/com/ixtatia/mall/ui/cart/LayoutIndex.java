package com.ixtatia.mall.ui.cart;

/**
 * Ordinals are the keys in CartAdapterManager's layoutAdapters, so reordering or inserting
 * constants changes those keys.
 */
public enum LayoutIndex {

    /**
     * Top banner.
     */
    TOP_BANNER,
    /**
     * Goods category.
     */
    GOODS_CATEGORY,
    /**
     * Middle banner.
     */
    MIDDLE_BANNER,
    /**
     * Banner goods.
     */
    BANNER_GOODS,
    /**
     * Bottom goods.
     */
    BOTTOM_GOODS
}
