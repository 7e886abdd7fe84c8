/*
 * Holds two BigDecimal amounts, the total freight and the order amount including freight, set once
 * by the constructor and changeable through setters.
 */
package com.ixtatia.mall.ui.order.bean;

import com.ixtatia.mall.base.BaseEntity;

import java.math.BigDecimal;

public class TotalSumEntity extends BaseEntity {
    BigDecimal totalCarriage;//总运费
    BigDecimal totalOrderTotal;//订单金额 带运费

    /**
     * The order total comes first and the freight second, the reverse of the field order, so
     * swapping the arguments silently swaps the two amounts.
     */
    public TotalSumEntity(BigDecimal totalOrderTotal, BigDecimal totalCarriage) {
        this.totalCarriage = totalCarriage;
        this.totalOrderTotal = totalOrderTotal;
    }

    public BigDecimal getTotalCarriage() {
        return totalCarriage;
    }

    public void setTotalCarriage(BigDecimal totalCarriage) {
        this.totalCarriage = totalCarriage;
    }

    public BigDecimal getTotalOrderTotal() {
        return totalOrderTotal;
    }

    public void setTotalOrderTotal(BigDecimal totalOrderTotal) {
        this.totalOrderTotal = totalOrderTotal;
    }
}
