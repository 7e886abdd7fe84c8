/*
 * Injects the BindInfoModel that BankInfoPresenter's base class expects, reading one from
 * modelProvider for each instance injected.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.BindInfoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankInfoPresenterMembersInjector implements MembersInjector<BankInfoPresenter> {
  private final Provider<BindInfoModel> modelProvider;

  public BankInfoPresenterMembersInjector(Provider<BindInfoModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(BankInfoPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<BankInfoPresenter> create(Provider<BindInfoModel> modelProvider) {
    return new BankInfoPresenterMembersInjector(modelProvider);
  }

  /**
   * Throws on null before the provider is read. Otherwise the work goes to RxPresenter's injector,
   * which assigns the inherited model.
   */
  public  void injectPresenter(BankInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
