/*
 * Gives IdentityFragment its IdentityPresenter through Dagger by routing injectMembers to
 * injectFragment, which throws NullPointerException for a null fragment and otherwise passes the
 * stored provider to the base fragment's injector.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseFragment_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.IdentityPresenter;

import javax.inject.Provider;

public final class IdentityFragment_MembersInjector implements MembersInjector {
  private final Provider<IdentityPresenter> presenterProvider;

  public IdentityFragment_MembersInjector(Provider<IdentityPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentityFragment> create(Provider<IdentityPresenter> presenterProvider) {
    return new IdentityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object o) {
    // A null argument passes the cast and is caught in injectFragment; any other type fails here
    // with ClassCastException.
    injectFragment((IdentityFragment) o);
  }

  public void injectFragment(IdentityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
