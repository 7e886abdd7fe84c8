/*
 * Loads the credit-authentication items for CreditFragment from AuthFragmentModel and hands them
 * to the fragment. Every outcome closes the loading dialog first. Success shows the items, a
 * server message becomes a toast, and a network failure calls the fragment's netError instead of
 * showing a toast.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.fragment.CreditFragment;
import com.ixtatia.mall.ui.usercenter.model.AuthFragmentModel;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * 信用认证：各认证项及其状态
 */
public class CreditPresenter extends RxPresenter<CreditFragment, AuthFragmentModel> {

    @Inject
    NoClearSPHelper noClearSPHelper;

    @Inject
    ImplPreferencesHelper preferencesHelper;

    @Inject
    public CreditPresenter() {
    }

    public void loadCreditItems() {
        mModel.loadAuthProgress(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.cancelLoadingDialog();
                // The fragment receives the AuthProgressBean's getData(); a response of any other
                // type throws ClassCastException at this cast.
                mView.showCreditItems(((AuthProgressBean) baseEntity).getData());
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.netError();
            }
        });
    }
}
