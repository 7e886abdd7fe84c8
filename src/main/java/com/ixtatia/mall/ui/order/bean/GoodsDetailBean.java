/*
 * Read-only holder for one order line, with a getter for each field and no setters.
 */
package com.ixtatia.mall.ui.order.bean;

/**
 * One goods line of an order. productId is the goods number.
 */
public class GoodsDetailBean {

    private String productId;
    private String productTitle;
    private String productPicture;
    private String productSpec;
    /**
     * The price is kept as text, as received, and no arithmetic is done on it here.
     */
    private String productSellPrice;
    /**
     * An int, so it reads 0 when it is never set.
     */
    private int productQty;

    public String getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public String getProductSellPrice() {
        return productSellPrice;
    }

    public int getProductQty() {
        return productQty;
    }
}
