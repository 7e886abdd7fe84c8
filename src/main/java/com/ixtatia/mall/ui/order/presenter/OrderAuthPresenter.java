/*
 * Fetches the user's auth progress through the injected UserAuthModel and shows the result on
 * OrderActivity. fetchAuthProgress passes the model a CommonSubscriber. On success it casts the
 * result and, when data is present, calls showAuthButton. A server message or a connection failure
 * puts the view into its net error state.
 */
package com.ixtatia.mall.ui.order.presenter;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.order.activity.OrderActivity;
import com.ixtatia.mall.ui.order.injection.UserAuthModel;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class OrderAuthPresenter extends RxPresenter<OrderActivity,UserAuthModel> {
    @Inject
    public OrderAuthPresenter() {
    }


    public void fetchAuthProgress() {
        mModel.loadAuthProgress(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                // The cast assumes the model delivers an AuthProgressBean; any other BaseEntity
                // type throws ClassCastException here.
                AuthProgressBean bean = (AuthProgressBean) baseEntity;
                handleAuthProgress(bean);
            }

            public void handleAuthProgress(AuthProgressBean bean) {
                // A null bean or null data leaves the button unchanged and reports no error.
                if (bean != null && bean.getData() != null) {
                    mView.showAuthButton(bean.getData());
                }
            }

            @Override
            public void showExtraOp(String extraOp) {
                // The server's message is shown first, then the view switches to its error state.
                mView.showToast(extraOp);
                mView.netError();
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

}
