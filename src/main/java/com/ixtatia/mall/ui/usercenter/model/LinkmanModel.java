/*
 * Saves a user's two emergency contacts for an activity: the six contact fields plus the phone
 * number AndroidUtil holds are packed into one map, turned into a request body and sent with
 * AuthenticationApiService.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 紧急联系人
 */
public class LinkmanModel extends BaseModel {

    /**
     * Injected after construction; saveLinkman throws if called before that.
     */
    @Inject
    AuthenticationApiService authenticationApi;

    private final RxAppCompatActivity activity;

    @Inject
    public LinkmanModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 保存两位紧急联系人：直系亲属与其他联系人
     */
    public void saveLinkman(String relativeName, String relativePhone, String relativeRelation,
                            String otherName, String otherPhone, String otherRelation,
                            CommonSubscriber<BaseEntity> subscriber) {
        // Keys are the field names the request body carries; HashMap accepts null values, so null
        // arguments are put in unchanged.
        Map<String, Object> map = new HashMap<>();
        // Read at call time, so the contacts are tied to the phone number stored at the moment of
        // saving.
        map.put("phoneNum", AndroidUtil.getPhoneNum());
        map.put("relativeName", relativeName);
        map.put("relativePhone", relativePhone);
        map.put("relativeRelation", relativeRelation);
        map.put("otherName", otherName);
        map.put("otherPhone", otherPhone);
        map.put("otherRelation", otherRelation);
        authenticationApi.saveUrgentLinkman(AndroidUtil.getRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }
}
