/*
 * Wires BankSortActivity for Dagger: the provider given to create or the constructor is stored
 * once and handed to the base-activity presenter helper on each injectMembers call.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BankSortPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class BankSortActivityMembersInjector implements MembersInjector<BankSortActivity> {
  private final Provider<BankSortPresenter> presenterProvider;

  /**
   * Without enabled assertions, a null provider passes this check.
   */
  public BankSortActivityMembersInjector(Provider<BankSortPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankSortActivity> create(Provider<BankSortPresenter> presenterProvider) {
    return new BankSortActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankSortActivity instance) {
    // Null is refused up front with a fixed message, so the helper never receives it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
