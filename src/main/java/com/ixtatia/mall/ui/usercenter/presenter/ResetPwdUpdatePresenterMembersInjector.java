/*
 * Completes a ResetPwdUpdatePresenter after construction. It holds a Provider of
 * RegisterLoginModel, and injectMembers delegates to injectResetPwdUpdatePresenter, which checks
 * the instance for null and forwards the instance and the provider to
 * RxPresenter_MembersInjector.injectMModel.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.RegisterLoginModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ResetPwdUpdatePresenterMembersInjector implements MembersInjector<ResetPwdUpdatePresenter> {
  private final Provider<RegisterLoginModel> modelProvider;

  public ResetPwdUpdatePresenterMembersInjector(Provider<RegisterLoginModel> modelProvider) {
    // The assert rejects a null provider only when assertions are enabled at run time.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(ResetPwdUpdatePresenter instance) {
    injectResetPwdUpdatePresenter(instance);
  }

  public static MembersInjector<ResetPwdUpdatePresenter> create(Provider<RegisterLoginModel> modelProvider) {
    return new ResetPwdUpdatePresenterMembersInjector(modelProvider);
  }

  public void injectResetPwdUpdatePresenter(ResetPwdUpdatePresenter instance) {
    if (instance == null) {
      // A null instance fails here before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }

        // The provider is passed as it is, so when get() runs is up to injectMModel.
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
