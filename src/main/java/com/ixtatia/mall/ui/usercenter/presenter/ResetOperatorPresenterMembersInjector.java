/*
 * Completes a ResetOperatorPasswordPresenter after construction. It keeps a Provider of
 * OperatorModel, and injectMembers forwards the presenter together with that provider to the
 * shared RxPresenter_MembersInjector.injectMModel. The static create is the entry point that the
 * factory wiring uses.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.OperatorModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ResetOperatorPresenterMembersInjector implements MembersInjector<ResetOperatorPasswordPresenter> {
  private final Provider<OperatorModel> modelProvider;

  public ResetOperatorPresenterMembersInjector(Provider<OperatorModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(ResetOperatorPasswordPresenter instance) {
    // The interface method delegates to the named method below, so both paths run the same null
    // check.
    injectResetOperatorPresenter(instance);
  }

  public static MembersInjector<ResetOperatorPasswordPresenter> create(Provider<OperatorModel> modelProvider) {
    return new ResetOperatorPresenterMembersInjector(modelProvider);
  }

  public void injectResetOperatorPresenter(ResetOperatorPasswordPresenter instance) {
    // A null instance throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

        // The provider itself is passed on, not a model, so when get() is called is decided by
        // injectMModel.
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
