/*
 * Runs the address-selection screen's server calls against AddressListModel: loading a page of
 * addresses, and saving an address through updateAddress with a type code. Each request shows the
 * loading dialog, closes it in doFinally on any outcome and adds its Disposable to the presenter's
 * set. List failures go to onLoadFailed with the message, or with null in the network case. Save
 * and delete failures call finishLoading first and then toast the message or the
 * network_connect_error string.
 */
package com.ixtatia.mall.ui.address.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.address.SelectAddressActivity;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.address.bean.AddressSet;
import com.ixtatia.mall.ui.address.model.AddressListModel;
import com.ixtatia.mall.utils.net.SubscriberImpl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class SelectAddressPresenter extends RxPresenter<SelectAddressActivity, AddressListModel> {

    @Inject
    public SelectAddressPresenter() {
        super();
    }

    public void loadAddresses(int pageNum, int pageSize) {
        mView.showLoadingDialog();
        Disposable disposable = mModel.getAddressList(pageNum, pageSize)
                .doFinally(this::hideLoadingAfterLoad)
                .subscribeWith(new SubscriberImpl<AddressSet>(mView::showAddresses, this::showError, this::showNetworkErrorMessage));
        getDisposableSet().add(disposable);
    }

    private void hideLoadingAfterLoad() throws Exception {
        mView.cancelLoadingDialog();
    }

    private void showError(String msg) {
        mView.onLoadFailed(msg);
    }

    private void showNetworkErrorMessage() {
        mView.onLoadFailed(null);
    }

    public void deleteAddress(String addressId) {
        mView.showLoadingDialog();
        Disposable disposable = mModel.getAddressById(addressId)
                .doFinally(this::hideLoadingAfterDelete)
                .subscribeWith(new SubscriberImpl<AddressData>(
                        data -> onDeleteLoaded(data),
                        this::onSaveError,
                        this::onNetworkError));
        getDisposableSet().add(disposable);
    }

    private void hideLoadingAfterDelete() throws Exception {
        mView.cancelLoadingDialog();
    }

    private void onDeleteLoaded(AddressData data) {

    }

    public void saveAddress(int operationCode, int deleteCode, AddressData.DataBean dataBean) {
        mView.showLoadingDialog();
        // The bean is changed in place before the request. deleteCode 0 sets receiverDefault to 1
        // and sends type "0". deleteCode 1 leaves receiverDefault alone and sends type "1". Any
        // other value, for example 2, changes nothing and sends "0".
        if (deleteCode == 0) {
            dataBean.setReceiverDefault(1);
        }

        String type = String.valueOf(0);
        if (1 == deleteCode) {
            type = String.valueOf(deleteCode);
        }
        Disposable disposable = mModel.updateAddress(dataBean, type)
                .doFinally(this::hideLoadingAfterSave)
                .subscribeWith(new SubscriberImpl<BaseEntity>(entity -> onSaveSuccess(operationCode, deleteCode, entity), this::onSaveError, this::onNetworkError));
        getDisposableSet().add(disposable);
    }

    private void hideLoadingAfterSave() throws Exception {
        mView.cancelLoadingDialog();
    }

    /**
     * The view gets back the same operationCode and deleteCode the caller passed to saveAddress,
     * captured by the lambda above.
     */
    private void onSaveSuccess(int operationCode, int deleteCode, BaseEntity entity) {
        mView.onOperationResult(operationCode, deleteCode);
    }

    private void onSaveError(String msg) {
        mView.finishLoading();
        mView.showToast(msg);
    }

    private void onNetworkError() {
        mView.finishLoading();
        mView.showToast(mView.getString(R.string.network_connect_error));
    }

}
