/*
 * Checks a phone number and, from the server's result, sends CheckLoginActivity either to the
 * login screen or to the SMS screen. The request goes through SubscriberImpl with three method
 * references, for data, server message and network error, and doFinally cancels the loading dialog
 * whichever way the request ends.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.CheckLoginActivity;
import com.ixtatia.mall.ui.usercenter.bean.CheckPhoneInfo;
import com.ixtatia.mall.ui.usercenter.model.PhoneCheckModel;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.net.SubscriberImpl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class CheckLoginPresenter extends RxPresenter<CheckLoginActivity, PhoneCheckModel> {

  @Inject
  public CheckLoginPresenter() {
  }

  public void checkPhone(String phone) {
    Disposable disposable = mModel.checkPhone(phone)
        .doFinally(this::dismissLoading)
        .subscribeWith(new SubscriberImpl<>(this::handleCheckResult, this::showMessage, this::showNetworkError));
    // Adding it to the presenter's disposable set ties the request to the presenter so it can be
    // disposed with it.
    getDisposableSet().add(disposable);
  }

  /**
   * Declared as throws Exception so it fits the Action that doFinally expects.
   */
  private void dismissLoading() throws Exception {
    mView.cancelLoadingDialog();
  }

  private void handleCheckResult(CheckPhoneInfo checkPhoneInfo) {
    // A true result goes to login and false goes to the SMS screen. A null data field would throw
    // here.
    if (checkPhoneInfo.getData().isResult()) {
      mView.goToLogin();
    } else {
      mView.goToSmsActivity();
    }
  }

  private void showMessage(String message) {
    mView.showToast(message);
  }

  private void showNetworkError() {
    mView.showToast(ResourceUtils.getString(R.string.network_connect_error));
  }
}
