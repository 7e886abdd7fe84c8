/*
 * Wraps the address endpoints used by the address list: fetching one page of addresses, fetching
 * one address by id, and updating or deleting an address. Each call adds the customer id and the
 * fixed app name "7", then composes RxUtil.rxSchedulerHelper with the held activity, so callers
 * receive a ready Flowable. apiService is set by field injection after construction, so no method
 * works before injection has run.
 */
package com.ixtatia.mall.ui.address.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.address.bean.AddressSet;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

public class AddressListModel extends BaseModel {
  @Inject
  FinanceApiService apiService;
  /**
   * Handed to the scheduler helper on every request.
   */
  private final RxAppCompatActivity activity;

  @Inject
  public AddressListModel(RxAppCompatActivity activity) {
    this.activity = activity;
  }

  /**
   * pageNum and pageSize go to the service unchanged; the caller decides where numbering starts
   * and how large a page is.
   */
  public Flowable<AddressSet> getAddressList(int pageNum, int pageSize) {
    return apiService.queryAddressList(AndroidUtil.getCustomerId(),
        "7",
        pageNum,
        pageSize)
        .compose(RxUtil.rxSchedulerHelper(activity));
  }

  public Flowable<AddressData> getAddressById(String addressId) {
    return apiService.queryAddressById(AndroidUtil.getCustomerId(),
        "7",
        addressId)
        .compose(RxUtil.rxSchedulerHelper(activity));
  }

  public Flowable<BaseEntity> updateAddress(AddressData.DataBean data, String deleted) {
    // The body starts from the address fields, then adds or replaces customerId, appName,
    // addressId and deleted. The deleted string is sent exactly as the caller passes it.
    Map<String, Object> param = AddressData.toMap(data);
    param.put("customerId", AndroidUtil.getCustomerId());
    param.put("appName", "7");
    param.put("addressId", data.getAddressId());
    param.put("deleted", deleted);
    return apiService.updateOrderAddress(AndroidUtil.getRequestBody(param))
        .compose(RxUtil.rxSchedulerHelper(activity));
  }
}
