/*
 * Lets Dagger fill a BankRepaymentFragment: create wraps one BankInfoPresenter provider,
 * injectMembers casts its argument and forwards to injectFragment, and that method hands the
 * provider to the base fragment's injector. The provider is the only state and is never replaced.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BankInfoPresenter;

import javax.inject.Provider;

public final class BankRepaymentFragment_MembersInjector implements MembersInjector {
  private final Provider<BankInfoPresenter> presenterProvider;

  public BankRepaymentFragment_MembersInjector(Provider<BankInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankRepaymentFragment> create(Provider<BankInfoPresenter> presenterProvider) {
    return new BankRepaymentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object o) {
    injectFragment((BankRepaymentFragment) o);
  }

  public void injectFragment(BankRepaymentFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
