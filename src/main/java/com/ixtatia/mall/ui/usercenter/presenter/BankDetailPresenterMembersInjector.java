/*
 * Fills the model field that BankDetailPresenter inherits from RxPresenter, taking a BindCardModel
 * from modelProvider on each injection. injectMembers and injectPresenter do the same work, and a
 * null instance is rejected before any provider is read.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.BindCardModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankDetailPresenterMembersInjector implements MembersInjector<BankDetailPresenter> {
  private final Provider<BindCardModel> modelProvider;

  public BankDetailPresenterMembersInjector(Provider<BindCardModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(BankDetailPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<BankDetailPresenter> create(
      Provider<BindCardModel> modelProvider) {
    return new BankDetailPresenterMembersInjector(modelProvider);
  }

  public  void injectPresenter(BankDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base-class injector, so the model assignment is made there and not in this
    // class.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
