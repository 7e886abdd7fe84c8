/*
 * Runs the edit-address screen's server calls. Each public method shows the view's loading dialog,
 * starts a model request, closes the dialog in doFinally and keeps the Disposable in the
 * presenter's disposable set. Results go to EditAddressActivity: finishWithResult after an update
 * and onAddSuccess after an add. Every failure becomes a toast, showing either the error string
 * passed in or the network_connect_error resource. mView and mModel come from RxPresenter, and
 * mModel is supplied through AddressPresenterMembersInjector.
 */
package com.ixtatia.mall.ui.address.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.address.EditAddressActivity;
import com.ixtatia.mall.ui.address.bean.AddResult;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.address.model.EditAddressModel;
import com.ixtatia.mall.utils.net.SubscriberImpl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AddressPresenter extends RxPresenter<EditAddressActivity, EditAddressModel> {

    @Inject
    public AddressPresenter() {
        super();
    }


    public void deleteAddress(String id) {
        mView.showLoadingDialog();
        Disposable disposable = mModel.getAddressById(id)
                .doFinally(() -> hideLoading())
                .subscribeWith(new SubscriberImpl<AddressData>(
                        data->onAddressLoaded(data),
                        this::showError,
                        this::showNetworkError));
        getDisposableSet().add(disposable);
    }

    private void hideLoading() throws Exception {
        mView.cancelLoadingDialog();
    }

    private void onAddressLoaded(AddressData data){

    }

    /**
     * Success and failure both reach the view as a toast or finishWithResult. The subscriber is
     * built before the chain is handed to the disposable set.
     */
    public void updateAddress(AddressData.DataBean addressData) {
        mView.showLoadingDialog();
        Disposable
                disposable = mModel.updateAddress(addressData,String.valueOf(0))
                .doFinally(this::hideLoadingAfterUpdate)
                .subscribeWith(new SubscriberImpl<BaseEntity>(mView::finishWithResult, this::showError, this::showNetworkError));
        getDisposableSet().add(disposable);

    }

    private void hideLoadingAfterUpdate() throws Exception {
        mView.cancelLoadingDialog();
    }

    public void addAddress(AddressData.DataBean addressData) {
        mView.showLoadingDialog();
        Disposable
                disposable = mModel.addAddress(addressData)
                .doFinally(this::hideLoadingAfterAdd)
                .subscribeWith(new SubscriberImpl<AddResult>(mView::onAddSuccess,  this::showError, this::showNetworkError));
        getDisposableSet().add(disposable);

    }

    private void hideLoadingAfterAdd() throws Exception {
        mView.cancelLoadingDialog();
    }


    private void showError(String error) {
        mView.showToast(error);
    }

    private void showNetworkError() {
        mView.showToast(mView.getString(R.string.network_connect_error));
    }
}
