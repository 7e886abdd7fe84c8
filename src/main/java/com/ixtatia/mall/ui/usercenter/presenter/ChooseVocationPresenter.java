/*
 * Loads the vocation list for ChooseVocationActivity and sends the outcome back to it. The model's
 * request reports through a CommonSubscriber whose callbacks act on mView: the list is shown on
 * success, and on either kind of failure the loading dialog is closed before a toast appears.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.ChooseVocationActivity;
import com.ixtatia.mall.ui.usercenter.bean.VocationBean;
import com.ixtatia.mall.ui.usercenter.model.VocationModel;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * 职业列表
 */
public class ChooseVocationPresenter extends RxPresenter<ChooseVocationActivity, VocationModel> {

    @Inject
    public ChooseVocationPresenter() {
    }

    /**
     * showVocations closes the loading dialog the screen opened; failures close it here.
     */
    public void loadVocations() {
        mModel.loadVocationList(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                // The entity is cast to VocationBean, so a response of any other type throws
                // ClassCastException here instead of reaching the view.
                mView.showVocations(((VocationBean) baseEntity).getData());
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast(ResourceUtils.getString(R.string.network_connect_error));
            }
        });
    }
}
