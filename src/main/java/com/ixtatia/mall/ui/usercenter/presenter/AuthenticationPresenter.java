/*
 * Drives the authentication center screen: it asks the model for the user's auth progress and
 * submitted personal info and passes each result to the view. Both loads use anonymous
 * CommonSubscriber callbacks that cast the received entity to the expected bean and hand its data
 * to the view. mModel and mView come from RxPresenter and must be set before either method runs.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivity;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoBean;
import com.ixtatia.mall.ui.usercenter.model.CallRecordModel;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * 认证中心：按服务端的认证进度决定打开哪一步
 */
public class AuthenticationPresenter extends RxPresenter<AuthenticationActivity, CallRecordModel> {

    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public AuthenticationPresenter() {
    }

    /**
     * On any failure the screen still opens, on the first step.
     */
    public void loadAuthProgress() {
        // The subscriber is raw, so getData takes a plain BaseEntity and the cast below throws
        // ClassCastException if the entity is not an AuthProgressBean.
        mModel.loadAuthProgress(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.showAuthProgress(((AuthProgressBean) baseEntity).getData());
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
                mView.showAuthProgress(null);
            }

            @Override
            public void netConnectError() {
                mView.showToast(ResourceUtils.getString(R.string.network_connect_error));
                mView.showAuthProgress(null);
            }
        });
    }

    /**
     * 已提交的个人信息，供修改
     */
    public void loadPersonalInfo() {
        // Unlike loadAuthProgress, failures here only show a toast and the view receives no
        // personal-info call.
        mModel.loadPersonalInfo(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.showPersonalInfo(((UserInfoBean) baseEntity).getData());
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.showToast(ResourceUtils.getString(R.string.network_connect_error));
            }
        });
    }
}
