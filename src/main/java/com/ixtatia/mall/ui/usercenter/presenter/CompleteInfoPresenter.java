/*
 * Sends the personal-info form for CompleteInfoFragment to AuthInfoModel, either as the first
 * submission or as an edit, and reports the result back to the fragment. The two public methods
 * pass the same eleven values in the same order and differ only in which model method they call.
 * Both give the model a new SaveSubscriber, an inner class whose callbacks act on this presenter's
 * mView.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.fragment.CompleteInfoFragment;
import com.ixtatia.mall.ui.usercenter.model.AuthInfoModel;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * 完善或修改个人信息
 */
public class CompleteInfoPresenter extends RxPresenter<CompleteInfoFragment, AuthInfoModel> {

    @Inject
    public CompleteInfoPresenter() {
    }

    /**
     * 首次完善个人信息
     */
    public void submitUserInfo(int educationCode, int ifMarriage, int liveTime, String address, String provinceName,
                               String cityName, String cityAreaName, String professionId, String companyIndustry,
                               String companyIndustryName, String companyName) {
        // A new SaveSubscriber is built for each call, so each submission gets its own set of
        // callbacks.
        mModel.completeInfo(educationCode, ifMarriage, liveTime, address, provinceName, cityName, cityAreaName,
                professionId, companyIndustry, companyIndustryName, companyName, new SaveSubscriber());
    }

    /**
     * 修改个人信息
     */
    public void modifyUserInfo(int educationCode, int ifMarriage, int liveTime, String address, String provinceName,
                               String cityName, String cityAreaName, String professionId, String companyIndustry,
                               String companyIndustryName, String companyName) {
        mModel.updateInfo(educationCode, ifMarriage, liveTime, address, provinceName, cityName, cityAreaName,
                professionId, companyIndustry, companyIndustryName, companyName, new SaveSubscriber());
    }

    /**
     * Both saves end the same way: the loading dialog closes, then the page moves on or shows why not.
     */
    private class SaveSubscriber extends CommonSubscriber<BaseEntity> {
        @Override
        public void getData(BaseEntity baseEntity) {
            // Success reads nothing from the response; any BaseEntity counts. finishAuthentication
            // is called for first submissions and edits alike.
            mView.cancelLoadingDialog();
            mView.finishAuthentication();
        }

        @Override
        public void showExtraOp(String message) {
            mView.cancelLoadingDialog();
            mView.showToast(message);
        }

        @Override
        public void netConnectError() {
            // A network failure shows a fixed string resource instead of a server message.
            mView.cancelLoadingDialog();
            mView.showToast(ResourceUtils.getString(R.string.network_connect_error));
        }
    }
}
