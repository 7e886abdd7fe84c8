/*
 * Wraps the address endpoints used by the edit screen: fetching one address by id, adding a new
 * address, and updating or deleting one. Each request carries the customer id and the fixed app
 * name "7", and composes RxUtil.rxSchedulerHelper with the held activity before the Flowable is
 * returned. apiService arrives by field injection, so these methods only work after the injector
 * has run.
 */
package com.ixtatia.mall.ui.address.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.address.bean.AddResult;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

public class EditAddressModel extends BaseModel {
  @Inject
  FinanceApiService apiService;

  private final RxAppCompatActivity activity;

  @Inject
  public EditAddressModel(RxAppCompatActivity activity) {
    this.activity = activity;
  }

  public Flowable<AddressData> getAddressById(String addressId) {
    return apiService.queryAddressById(AndroidUtil.getCustomerId(),
        "7",
        addressId)
        .compose(RxUtil.rxSchedulerHelper(activity));
  }

  /**
   * Unlike updateAddress, this sends no addressId and no deleted flag, and the response is typed
   * as AddResult rather than BaseEntity.
   */
  public Flowable<AddResult> addAddress(AddressData.DataBean data) {
    Map<String, Object> param = AddressData.toMap(data);
    param.put("customerId", AndroidUtil.getCustomerId());
    param.put("appName", "7");
    return apiService.addOrderAddress(AndroidUtil.getRequestBody(param))
        .compose(RxUtil.rxSchedulerHelper(activity));
  }

  public Flowable<BaseEntity> updateAddress(AddressData.DataBean data, String deleted) {
    // Starts from the address fields, then adds or replaces customerId, appName, addressId and
    // deleted; addressId is taken from data itself.
    Map<String, Object> param = AddressData.toMap(data);
    param.put("customerId", AndroidUtil.getCustomerId());
    param.put("appName", "7");
    param.put("addressId", data.getAddressId());
    param.put("deleted", deleted);
    return apiService.updateOrderAddress(AndroidUtil.getRequestBody(param))
        .compose(RxUtil.rxSchedulerHelper(activity));
  }
}
