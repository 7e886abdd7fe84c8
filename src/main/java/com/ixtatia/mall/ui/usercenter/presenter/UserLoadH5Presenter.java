/*
 * Backs UserLoadH5Activity with two OrderTaskModel requests: creating a unified payment order and
 * saving a task form. For payment, the requested payWay picks the launcher: 1 starts the Alipay
 * flow, 5 starts the cashier WeChat flow, and any other value launches nothing. Saving a task
 * closes the activity on success. Both requests show a toast on error replies and on network
 * failures.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.order.bean.UnifiedOrderResponse;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.ui.usercenter.model.OrderTaskModel;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class UserLoadH5Presenter extends RxPresenter<UserLoadH5Activity, OrderTaskModel> {

    @Inject
    public UserLoadH5Presenter() {
    }

    /**
     * 申请支付订单数据
     */
    public void requestPayment(final int payWay, String orderId, int appType, int identifier) {
        // payWay is final so the callback can branch on the value that was requested; the reply
        // supplies only the pay parameters.
        mModel.loadUnifiedOrder(payWay, orderId, appType, identifier, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                handlePaymentResponse((UnifiedOrderResponse) baseEntity);
            }

            public void handlePaymentResponse(UnifiedOrderResponse unifiedOrderResponse) {

                if (1 == payWay) { // 准备调起支付宝
                    mView.startAliPay(unifiedOrderResponse.getPayParam());
                } else if (5 == payWay) {
                    mView.startCashierWeChatPay(unifiedOrderResponse.getPayParam());
                }
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void netConnectError() {
                mView.showToast(mView.getString(R.string.network_connect_error));
            }
        });
    }

    public void submitForm(String taskType, String taskValue) {
        mModel.saveTask(taskType, taskValue, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                // Success finishes the activity and ignores the reply body.
                mView.finish();
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.showToast(errorMsg);
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络异常");
            }
        });
    }
}
