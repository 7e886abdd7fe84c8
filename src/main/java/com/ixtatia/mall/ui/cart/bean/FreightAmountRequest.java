package com.ixtatia.mall.ui.cart.bean;

import java.util.List;

/**
 * 运费请求. Sent as JSON; the keys are the field names.
 */
public class FreightAmountRequest {

    private String customerId;
    private String appName;
    private String addressId;
    private List<Product> productInfo;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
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
