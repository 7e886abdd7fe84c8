/*
 * Drives the bank-card sort screen. It fetches the customer's bound cards for BankSortActivity to
 * list, and it sends a reordered list back through BankCardSortModel. A successful sort does not
 * touch the view; it posts a refresh_repayment MessageEvent on the event bus so listeners
 * elsewhere can reload. Failures in both calls show as toasts.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.BankSortActivity;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.bean.SortBankSuccessBean;
import com.ixtatia.mall.ui.usercenter.model.BankCardSortModel;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class BankSortPresenter extends RxPresenter<BankSortActivity, BankCardSortModel> {

    @Inject
    public BankSortPresenter() {
    }

    /**
     * Errors and network failures are shown as toasts, and BankSortActivity's list is
     * left as it was.
     */
    public void loadBindInfo(){
        // Unlike BankInfoPresenter, this query also passes the app number and shows no loading
        // dialog, so there is none to cancel in the callbacks.
        mModel.queryBindInfo(AndroidUtil.getCustomerId(), AndroidUtil.getAppNum(), new CommonSubscriber(){
            @Override
            public void getData(BaseEntity baseEntity) {
                BindInfoEntity bindInfoEntity = (BindInfoEntity) baseEntity;
                showBindInfo(bindInfoEntity);
            }

            private void showBindInfo(BindInfoEntity bindInfoEntity) {
                mView.showBankList(bindInfoEntity.getData());
            }

            @Override
            public void netConnectError() {
                // Fixed text for a network failure. Server errors show the server's own message
                // instead.
                mView.showToast("网络异常");
            }

            @Override
            public void showExtraOp(String error) {
                mView.showToast(error);
                
            }
        });
    }

    /**
     * currentCardList is sent as given, in the user's order. Nothing here checks it for null or
     * empty.
     */
    public void sortBankCards(List<BindInfoEntity.DataBean> currentCardList) {
        mModel.sortBindList(currentCardList, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                SortBankSuccessBean bankSortEntity = (SortBankSuccessBean) baseEntity;
                handleSortSuccess(bankSortEntity);
            }

            // The response body is not read; only success matters. The activity is not told
            // directly, and only the event is posted.
            private void handleSortSuccess(SortBankSuccessBean bankSortEntity) {
                EventBusUtils.post(new MessageEvent("refresh_repayment",""));
            }

            @Override
            public void showExtraOp(String error) {
                mView.showToast(error);
            }

            @Override
            public void netConnectError() {
                mView.showToast("网络异常");
            }
        });
    }
}
