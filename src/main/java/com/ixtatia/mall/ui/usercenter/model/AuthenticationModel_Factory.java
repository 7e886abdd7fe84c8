/*
 * Produces AuthenticationModel objects. get pulls an RxAppCompatActivity from the provider, builds
 * the model, and runs the members injector on it, so both API fields are populated before anyone
 * receives it.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class AuthenticationModel_Factory implements dagger.internal.Factory<AuthenticationModel> {
  private final dagger.MembersInjector<AuthenticationModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public AuthenticationModel_Factory(
      dagger.MembersInjector<AuthenticationModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // These checks fire only with Java assertions enabled. Without them, a null is kept and
    // surfaces as an exception inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AuthenticationModel get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new AuthenticationModel(provider.get()));
  }

  public static dagger.internal.Factory<AuthenticationModel> create(
      dagger.MembersInjector<AuthenticationModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new AuthenticationModel_Factory(membersInjector, provider);
  }
}
