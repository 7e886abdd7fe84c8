/*
 * Connects BankSortPresenter to its BankCardSortModel during injection. BankSortPresenterFactory
 * triggers this through MembersInjectors right after construction.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.BankCardSortModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies BankSortPresenter's model from a BankCardSortModel provider. This is the only field it
 * injects.
 */
public final class BankSortPresenterMembersInjector implements MembersInjector<BankSortPresenter> {
  private final Provider<BankCardSortModel> modelProvider;

  /**
   * The assert runs only with assertions enabled. Without it, a null provider shows up at the
   * first injection.
   */
  public BankSortPresenterMembersInjector(Provider<BankCardSortModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(BankSortPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<BankSortPresenter> create(
      Provider<BankCardSortModel> modelProvider) {
    return new BankSortPresenterMembersInjector(modelProvider);
  }

  /**
   * Rejects null first, then lets RxPresenter's injector assign the inherited model from a new
   * provider read.
   */
  public  void injectPresenter(BankSortPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
