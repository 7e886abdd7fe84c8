/*
 * Performs Dagger member injection for BankWithdrawFragment using the same BankInfoPresenter
 * provider type as the repayment screen. injectMembers accepts any Object and casts it, so passing
 * another type throws ClassCastException; injectFragment then delegates the presenter step to the
 * base fragment's injector.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BankInfoPresenter;

import javax.inject.Provider;

public final class BankWithdrawFragment_MembersInjector implements MembersInjector {
  private final Provider<BankInfoPresenter> presenterProvider;

  public BankWithdrawFragment_MembersInjector(Provider<BankInfoPresenter> presenterProvider) {
    // The assert is checked only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankWithdrawFragment> create(
      Provider<BankInfoPresenter> presenterProvider) {
    return new BankWithdrawFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object o) {
    injectFragment((BankWithdrawFragment) o);
  }

  public void injectFragment(BankWithdrawFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
