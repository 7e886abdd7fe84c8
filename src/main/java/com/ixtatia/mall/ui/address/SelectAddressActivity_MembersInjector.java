/*
 * Supplies the address-selection screen with its presenter. The constructor keeps a provider.
 * injectMembers first rejects a null target, then passes that provider to the base-activity
 * injector, which sets the presenter field shared by all activities. create is a static shorthand
 * for the constructor.
 */
package com.ixtatia.mall.ui.address;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.address.presenter.SelectAddressPresenter;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector implements MembersInjector<SelectAddressActivity> {
  private final Provider<SelectAddressPresenter> presenterProvider;

  public SelectAddressActivity_MembersInjector(Provider<SelectAddressPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider may be stored and only
    // fail at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectAddressActivity> create(Provider<SelectAddressPresenter> presenterProvider) {
    return new SelectAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
