package com.ixtatia.mall.ui.order.bean;

import com.ixtatia.mall.R;

import java.util.List;

/**
 * One order. orderStatus: 1 待付款, 22 待审核, 51 待发货, 61 待收货 (已发货), 71 已完成, 91 已取消.
 * payStatus 5, 6 and 7 are the refund states, described by payStatusMsg.
 */
public class OrderInfoBean {

    private String shOrderId;
    private int orderStatus;
    private String orderStatusMsg;
    private int payStatus;
    private String payStatusMsg;
    private String shouldAmount;
    private String receiptAmount;
    private String freightAmount;
    /**
     * 分期期数 as text, e.g. "12"; empty when the order has no instalments.
     */
    private String orderDetailStages;
    private String receiverName;
    private String receiverPhone;
    private String receiverAddress;
    private String createTime;
    /**
     * Milliseconds left to pay an order in status 1.
     */
    private long validTime;
    private List<GoodsDetailBean> shOrderDetailDtos;

    public String getShOrderId() {
        return shOrderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusMsg() {
        return orderStatusMsg;
    }

    /**
     * Colour resource of the status text: red while the order waits for the user (to pay or to
     * receive), grey otherwise.
     */
    public int getStatusColor() {
        return orderStatus == 1 || orderStatus == 61 ? R.color.color_DF3E46 : R.color.color_999999;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getPayStatusMsg() {
        return payStatusMsg;
    }

    public String getShouldAmount() {
        return shouldAmount;
    }

    public String getReceiptAmount() {
        return receiptAmount;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public String getOrderDetailStages() {
        return orderDetailStages;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getValidTime() {
        return validTime;
    }

    public List<GoodsDetailBean> getShOrderDetailDtos() {
        return shOrderDetailDtos;
    }
}
