package com.ixtatia.mall.ui.order.model;

/**
 * Holds one string value set in the constructor and read through getValue.
 */
public class OrderTextHolder {
    String value;

    public OrderTextHolder(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }
}
