/*
 * Screen callbacks implemented by both base screens: show a toast, or show the no-network overlay.
 */
package com.ixtatia.mall.base;

public interface BaseView {

    void showToast(String msg);

    void netError();
}
