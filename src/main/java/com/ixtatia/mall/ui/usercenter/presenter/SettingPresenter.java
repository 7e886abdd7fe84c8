/*
 * Logs the user out from the settings screen through LogoutModel. Whether the server call
 * succeeds, reports an error or cannot connect, all three callbacks run the same local steps:
 * close the loading dialog, clear stored preferences, finish the activity and post a logout
 * MessageEvent addressed to the main screen.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.SettingActivity;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.model.LogoutModel;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;

import javax.inject.Inject;

public class SettingPresenter extends RxPresenter<SettingActivity, LogoutModel> {

    /**
     * The field is package-private so that SettingPresenterMembersInjector, in the same package,
     * can assign it directly.
     */
    @Inject
    ImplPreferencesHelper preferencesHelper;

    @Inject
    public SettingPresenter() {

    }

    /**
     * 退出登录
     */
    public void logout() {
        mModel.logout(new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.cancelLoadingDialog();
                // Local data is cleared before the activity finishes and before the event is
                // posted.
                preferencesHelper.clearSP();
                mView.finish();
                EventBusUtils.post(new MessageEvent("to_MainActivity", "login_out"));
            }

            @Override
            public void showExtraOp(String errorMsg) {
                // A server error still logs the user out locally, and the error text is not shown.
                mView.cancelLoadingDialog();
                preferencesHelper.clearSP();
                mView.finish();
                EventBusUtils.post(new MessageEvent("to_MainActivity", "login_out"));
            }

            @Override
            public void netConnectError() {
                // With no network, the same local logout runs, so the user is logged out on the
                // device even though the server call did not complete.
                mView.cancelLoadingDialog();
                preferencesHelper.clearSP();
                mView.finish();
                EventBusUtils.post(new MessageEvent("to_MainActivity", "login_out"));
            }
        });
    }

}
