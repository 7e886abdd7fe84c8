/*
 * Dagger members injector that runs on a RegisterPresenter after its no-argument constructor.
 * injectMembers and injectPresenter do the same work, and the static create only wraps the
 * constructor.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.RegisterLoginModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies RegisterPresenter's model from a RegisterLoginModel provider. This is the only field it
 * injects.
 */
public final class RegisterPresenterMembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<RegisterLoginModel> modelProvider;

  public RegisterPresenterMembersInjector(Provider<RegisterLoginModel> modelProvider) {
    // This check runs only when Java assertions are enabled, so a null provider normally passes
    // here unchecked.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<RegisterLoginModel> modelProvider) {
    return new RegisterPresenterMembersInjector(modelProvider);
  }

  public void injectPresenter(RegisterPresenter instance) {
    // A null presenter is rejected before the model is set through the RxPresenter helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
