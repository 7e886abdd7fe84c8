package com.ixtatia.mall.ui.cart.bean;

import java.util.List;

/**
 * 提交订单请求. Sent as JSON; the keys are the field names.
 */
public class SubmitOrderRequestEntity {

    private String customerPhone;
    /**
     * "BUY_NOW" or "SHOPPING_CART_SETTLEMENT" (PurchaseConstants)
     */
    private String purchaseType;
    private String addressId;
    private List<Product> productInfo;

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setProductInfo(List<Product> productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * productId is the goods number, productQty the quantity as a string, productSpec the spec.
     */
    public static class Product {

        private String productId;
        private String productQty;
        private String productSpec;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductQty(String productQty) {
            this.productQty = productQty;
        }

        public void setProductSpec(String productSpec) {
            this.productSpec = productSpec;
        }
    }
}
