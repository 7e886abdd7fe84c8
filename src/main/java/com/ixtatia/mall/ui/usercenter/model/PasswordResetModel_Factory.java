/*
 * Builds PasswordResetModel objects. get constructs the model with the provider's
 * RxAppCompatActivity and passes it through the members injector, so userApi is set by the time
 * the instance is returned.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class PasswordResetModel_Factory implements dagger.internal.Factory<PasswordResetModel> {
  private final dagger.MembersInjector<PasswordResetModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public PasswordResetModel_Factory(
      dagger.MembersInjector<PasswordResetModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // These checks are enforced only when assertions are enabled. Otherwise a null is stored and
    // the failure shows up on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PasswordResetModel get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new PasswordResetModel(provider.get()));
  }

  public static dagger.internal.Factory<PasswordResetModel> create(
      dagger.MembersInjector<PasswordResetModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new PasswordResetModel_Factory(membersInjector, provider);
  }
}
