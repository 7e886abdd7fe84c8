/*
 * Creates LogoutModel objects. get builds the model from the provider's RxAppCompatActivity and
 * then applies the members injector, so userApi is set on the returned instance.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class LogoutModel_Factory implements dagger.internal.Factory<LogoutModel> {
  private final dagger.MembersInjector<LogoutModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public LogoutModel_Factory(
      dagger.MembersInjector<LogoutModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // The assertions guard against null only when enabled. Otherwise a null injector or provider
    // is stored and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public LogoutModel get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new LogoutModel(provider.get()));
  }

  public static dagger.internal.Factory<LogoutModel> create(
      dagger.MembersInjector<LogoutModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new LogoutModel_Factory(membersInjector, provider);
  }
}
