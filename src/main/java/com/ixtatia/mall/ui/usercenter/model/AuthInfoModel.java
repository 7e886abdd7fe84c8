/*
 * Sends a user's personal profile to the server, either as a first fill-in or as a change, and
 * reads back that profile and its authentication progress; it also posts one page-duration report.
 * Every method hands its request to an injected service, composes the stream with
 * RxUtil.rxSchedulerHelper using the fragment given to the constructor, and subscribes the
 * caller's subscriber, so results arrive only through that subscriber. The two service fields are
 * set by member injection after the constructor runs, so no method may be called before injection
 * has finished.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.BigDataApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoBean;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.Common2Subscriber;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 个人信息修改、完善
 */
public class AuthInfoModel extends BaseModel {

    /**
     * Used by every profile and progress call; assigned by the members injector, not by the
     * constructor.
     */
    @Inject
    AuthenticationApiService authenticationApi;

  /**
   * Used only by reportDuration.
   */
  @Inject
  BigDataApiService bigDataApi;

    /**
     * Passed to rxSchedulerHelper on every call, so each stream is bound to this fragment.
     */
    private final RxFragment fragment;

    @Inject
    public AuthInfoModel(RxFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * 完善个人信息
     */
    public void completeInfo(int educationCode, int ifMarriage, int liveTime, String address, String provinceName, String cityName
            , String cityAreaName, String professionId, String companyIndustry, String companyIndustryName, String companyName, CommonSubscriber<BaseEntity> commonSubscriber) {
        // completeInfo and updateInfo put the same twelve keys into the map and differ only in the
        // endpoint they call. The int arguments are stored as boxed Integer values.
        Map<String, Object> map = new HashMap<>();
        // The phone number is read from AndroidUtil when the call is made, not taken from the
        // caller.
        map.put("phoneNum", AndroidUtil.getPhoneNum());
        map.put("educationCode", educationCode);
        map.put("ifMarriage", ifMarriage);
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        map.put("cityAreaName", cityAreaName);
        map.put("address", address);
        map.put("liveTime", liveTime);
        map.put("companyName", companyName);
        map.put("companyIndustry", companyIndustry);
        map.put("companyIndustryName", companyIndustryName);
        map.put("professionId", professionId);
        // AndroidUtil.getRequestBody turns the map into the body sent to completeInfo.
        authenticationApi.completeInfo(AndroidUtil.getRequestBody(map)).compose(RxUtil.rxSchedulerHelper(fragment)).subscribeWith(commonSubscriber);
    }

    /**
     * 修改个人信息之公共内容
     */
    public void updateInfo(int educationCode, int ifMarriage, int liveTime, String address, String provinceName, String cityName
            , String cityAreaName, String professionId, String companyIndustry, String companyIndustryName, String companyName, CommonSubscriber<BaseEntity> commonSubscriber) {
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNum", AndroidUtil.getPhoneNum());
        map.put("educationCode", educationCode);
        map.put("ifMarriage", ifMarriage);
        map.put("provinceName", provinceName);
        map.put("cityName", cityName);
        map.put("cityAreaName", cityAreaName);
        map.put("address", address);
        map.put("liveTime", liveTime);
        map.put("companyName", companyName);
        map.put("companyIndustry", companyIndustry);
        map.put("companyIndustryName", companyIndustryName);
        map.put("professionId", professionId);
        // Same body as completeInfo, sent to updateInfo instead.
        authenticationApi.updateInfo(AndroidUtil.getRequestBody(map)).compose(RxUtil.rxSchedulerHelper(fragment)).subscribeWith(commonSubscriber);
    }

    /**
     * 个人认证进度
     */
    public void loadAuthProgress(CommonSubscriber<AuthProgressBean> commonSubscriber) {
        // Takes no request arguments, so nothing from this model goes into the request.
        authenticationApi.getUserAuthInfo().compose(RxUtil.rxSchedulerHelper(fragment)).subscribeWith(commonSubscriber);
    }

  /**
   * 个人信息详情
   */
  public void loadPersonalAuthInfo(CommonSubscriber<UserInfoBean> commonSubscriber) {
    // Unlike loadAuthProgress, this passes the stored phone number as the lookup key.
    authenticationApi.getPersonalAuthInfo(AndroidUtil.getPhoneNum()).compose(RxUtil.rxSchedulerHelper(fragment)).subscribeWith(commonSubscriber);
  }

  /**
   * 大数据上报
   */
  public void reportDuration(String phoneNum, String nextPage, String currentPage, String javaClass, Common2Subscriber<BaseEntity> commonSubscriber){
    // The customer id comes from AndroidUtil while phoneNum comes from the caller. Two fixed
    // strings follow javaClass in the argument list. This call takes a Common2Subscriber, not a
    // CommonSubscriber.
    bigDataApi.statisticDuration(AndroidUtil.getCustomerId(),phoneNum,nextPage,currentPage,javaClass,"4","200001").compose(RxUtil.rxSchedulerHelper(fragment)).subscribeWith(commonSubscriber);
  }
}
