/*
 * Completes a ResetPwdSmsPresenter after construction. It holds a Provider of SmsModel, and
 * injectMembers checks the instance for null and then forwards the instance and the provider to
 * RxPresenter_MembersInjector.injectMModel.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.SmsModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ResetPwdSmsPresenterMembersInjector implements MembersInjector<ResetPwdSmsPresenter> {
  private final Provider<SmsModel> modelProvider;

  public ResetPwdSmsPresenterMembersInjector(Provider<SmsModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(ResetPwdSmsPresenter instance) {
    injectResetPwdSmsPresenter(instance);
  }

  public static MembersInjector<ResetPwdSmsPresenter> create(Provider<SmsModel> modelProvider) {
    return new ResetPwdSmsPresenterMembersInjector(modelProvider);
  }

  public void injectResetPwdSmsPresenter(ResetPwdSmsPresenter instance) {
    // A null instance throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

        // The provider is handed over unopened, so when get() is called depends on injectMModel.
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
