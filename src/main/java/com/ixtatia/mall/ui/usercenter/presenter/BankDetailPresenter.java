/*
 * Handles the two card actions of the bank-card detail page, unbind and set-as-default. Both send
 * the card number through BindCardModel and share CardSubscriber, whose instances differ only in
 * the success text; on failure the loading dialog is closed, a message is shown and the page stays
 * open.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.BankDetailActivity;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.model.BindCardModel;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 银行卡详情：解绑、设为默认卡。Either success refreshes the bank lists through
 * "close_or_refresh" and closes the detail page.
 */
public class BankDetailPresenter extends RxPresenter<BankDetailActivity, BindCardModel> {

    /**
     * Used to resolve string resources and to finish the page after a success.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public BankDetailPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void unbindCard(String cardNum) {
        mModel.unbindCard(cardNum, new CardSubscriber(cardNum, R.string.unbind_card_success));
    }

    public void setDefaultCard(String cardNum) {
        mModel.setDefaultCard(cardNum, new CardSubscriber(cardNum, R.string.set_default_card_success));
    }

    /**
     * successText is a string resource id resolved through the activity, for example
     * R.string.unbind_card_success when called from unbindCard.
     */
    private class CardSubscriber extends CommonSubscriber<BaseEntity> {
        private final String cardNum;
        private final int successText;

        CardSubscriber(String cardNum, int successText) {
            this.cardNum = cardNum;
            this.successText = successText;
        }

        @Override
        public void getData(BaseEntity baseEntity) {
            // Each of the three callbacks cancels the loading dialog first.
            mView.cancelLoadingDialog();
            mView.showToast(activity.getString(successText));
            // The event carries the card number and is posted before the page finishes.
            EventBusUtils.post(new MessageEvent("close_or_refresh", cardNum));
            activity.finish();
        }

        @Override
        public void showExtraOp(String message) {
            mView.cancelLoadingDialog();
            mView.showToast(message);
        }

        @Override
        public void netConnectError() {
            mView.cancelLoadingDialog();
            mView.showToast(activity.getString(R.string.network_connect_error));
        }
    }
}
