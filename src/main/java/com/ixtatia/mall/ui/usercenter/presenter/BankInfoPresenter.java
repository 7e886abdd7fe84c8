/*
 * Loads the customer's bound cards and hands them to the fragment that is attached. There is one
 * request through BindInfoModel. On success the loading dialog is cancelled and the list goes to
 * the repayment or withdraw fragment, depending on type. On an error or a network failure only the
 * dialog is cancelled and no message is shown.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseFragment;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.fragment.BankRepaymentFragment;
import com.ixtatia.mall.ui.usercenter.fragment.BankWithdrawFragment;
import com.ixtatia.mall.ui.usercenter.model.BindInfoModel;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class BankInfoPresenter extends RxPresenter<BaseFragment,BindInfoModel> {

    @Inject
    public BankInfoPresenter() {
    }

    /**
     * When type is 2, the view must be a BankRepaymentFragment. Any other value casts the view to
     * BankWithdrawFragment, so a fragment of the other kind throws ClassCastException.
     */
    public void loadBankInfo(final int type) {
        mModel.queryBindInfo(AndroidUtil.getCustomerId(), new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                BindInfoEntity bindInfoEntity = (BindInfoEntity) baseEntity;
                showBindInfo(bindInfoEntity);
            }

            // The server's error text is dropped, and the view's current list stays as it was.
            @Override
            public void showExtraOp(String error) {
                mView.cancelLoadingDialog();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
            }

            private void showBindInfo(BindInfoEntity bindInfoEntity) {
                mView.cancelLoadingDialog();
                if (type == 2) {
                    ((BankRepaymentFragment) mView).sortAndShowBanks(bindInfoEntity.getData());
                } else {
                    ((BankWithdrawFragment) mView).showBanksDefaultFirst(bindInfoEntity.getData());
                }
            }
        });
    }

}
