/*
 * Injects a CompleteInfoFragment with a CompleteInfoPresenter provider on Dagger's behalf. Control
 * runs create, then injectMembers, then injectFragment, which checks for null and delegates to the
 * base fragment's injector; this class sets no fragment fields of its own.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.CompleteInfoPresenter;

import javax.inject.Provider;

public final class CompleteInfoFragment_MembersInjector implements MembersInjector {
  private final Provider<CompleteInfoPresenter> presenterProvider;

  public CompleteInfoFragment_MembersInjector(Provider<CompleteInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory used by Dagger; it only wraps the provider and does not call it.
   */
  public static MembersInjector<CompleteInfoFragment> create(
      Provider<CompleteInfoPresenter> presenterProvider) {
    return new CompleteInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object o) {
    injectFragment((CompleteInfoFragment) o);
  }

  public void injectFragment(CompleteInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
