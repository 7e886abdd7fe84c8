/*
 * Supplies the edit-address screen with its presenter. The constructor keeps a provider.
 * injectMembers first rejects a null target, then hands that provider to the base-activity
 * injector, which fills the presenter field shared by all activities. create is a static shorthand
 * for the constructor.
 */
package com.ixtatia.mall.ui.address;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.address.presenter.AddressPresenter;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<AddressPresenter> presenterProvider;

  public EditAddressActivity_MembersInjector(Provider<AddressPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditAddressActivity> create(Provider<AddressPresenter> presenterProvider) {
    return new EditAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
