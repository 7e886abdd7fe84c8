/*
 * Creates RegisterLoginModel instances. get builds the model from the provider's
 * RxAppCompatActivity and then runs the members injector, so userApi is set before the model is
 * handed out.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class RegisterLoginModel_Factory implements dagger.internal.Factory<RegisterLoginModel> {
  private final dagger.MembersInjector<RegisterLoginModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public RegisterLoginModel_Factory(
      dagger.MembersInjector<RegisterLoginModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // These checks are assertion-based and active only with assertions enabled. Otherwise a null
    // passes here and fails inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RegisterLoginModel get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new RegisterLoginModel(provider.get()));
  }

  public static dagger.internal.Factory<RegisterLoginModel> create(
      dagger.MembersInjector<RegisterLoginModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new RegisterLoginModel_Factory(membersInjector, provider);
  }
}
