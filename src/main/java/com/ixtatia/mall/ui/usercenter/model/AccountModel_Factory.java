/*
 * Builds AccountModel instances on request. get asks the provider for an RxAppCompatActivity,
 * constructs the model with it, then runs the members injector, so userApi and financeApi are set
 * before the model is returned.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class AccountModel_Factory implements dagger.internal.Factory<AccountModel> {
  private final dagger.MembersInjector<AccountModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public AccountModel_Factory(
      dagger.MembersInjector<AccountModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored here and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AccountModel get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new AccountModel(provider.get()));
  }

  public static dagger.internal.Factory<AccountModel> create(
      dagger.MembersInjector<AccountModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new AccountModel_Factory(membersInjector, provider);
  }
}
