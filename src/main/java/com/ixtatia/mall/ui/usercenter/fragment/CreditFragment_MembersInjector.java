/*
 * Fills a CreditFragment for Dagger from two providers, one for CreditPresenter and one for
 * NoClearSPHelper. injectMembers casts its argument and calls injectFragment, which rejects null,
 * passes the presenter provider to the base fragment's injector, then stores a helper in
 * prefsHelper.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.CreditPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

public final class CreditFragment_MembersInjector implements MembersInjector {
  private final Provider<CreditPresenter> presenterProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public CreditFragment_MembersInjector(Provider<CreditPresenter> presenterProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<CreditFragment> create(Provider<CreditPresenter> presenterProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new CreditFragment_MembersInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(Object o) {
    injectFragment((CreditFragment) o);
  }

  public void injectFragment(CreditFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    // get() runs on each injection, so whether fragments share one helper depends on how the
    // provider is scoped.
    instance.prefsHelper = spHelperProvider.get();
  }

  /**
   * Sets only prefsHelper, with no null check and no presenter step, for callers that inject this
   * one field.
   */
  public static void injectSpHelper(CreditFragment instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.prefsHelper = spHelperProvider.get();
  }
}
