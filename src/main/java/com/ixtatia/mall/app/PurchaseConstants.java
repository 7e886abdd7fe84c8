/*
 * Constants for the buying flow: the purchase-type key with its two values, an order-list key, and
 * numeric and status codes.
 */
package com.ixtatia.mall.app;

/**
 * <pre>
 *     desc   : 购物路由相关常量放这
 * </pre>
 */
public class PurchaseConstants {

    public static final String purchaseType = "purchaseType";  //购物类型
    public static final String orderList = "orderList"; //订单请求的数据
    public static final String buyNow = "BUY_NOW"; //立即购买
    public static final String shoppingCartSettlement = "SHOPPING_CART_SETTLEMENT"; //购物车结算
    public static final int typeOne = 1;
    public static final int typeFive = 5;
    public static final int typeTwo = 2;

    public static final String statusZero = "0";
    public static final String statusOne = "1";

    /**
     * Same value as statusOne, so the two are interchangeable in comparisons.
     */
    public static final String statusOneB = "1";
    public static final int valueOne = 1;
}
