/*
 * Two outcomes: onSuccess carries the collected EquipmentBean, and onFailed carries nothing.
 */
package com.ixtatia.mall.callback;

import com.ixtatia.mall.ui.main.bean.EquipmentBean;

/**
 * 设备信息收集完成的回调
 */
public interface OnLocationListener {
    void onSuccess(EquipmentBean equipmentBean);

    void onFailed();
}
