/*
 * Serializable base type carrying three string fields: code, message and time.
 */
package com.ixtatia.mall.base;

import java.io.Serializable;

public class BaseEntity implements Serializable{
    public String code;
    public String message;
    public String time;
}
