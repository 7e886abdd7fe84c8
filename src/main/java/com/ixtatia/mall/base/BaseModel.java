/*
 * Empty base type that bounds the model parameter of BasePresenter and RxPresenter.
 */
package com.ixtatia.mall.base;

public class BaseModel {
}
