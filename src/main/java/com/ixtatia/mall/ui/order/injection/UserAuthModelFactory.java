/*
 * Creates UserAuthModel instances for dependency injection. get builds a new model around the
 * activity supplied by the provider, then applies the members injector so userApiService is filled
 * before the model leaves the factory. Every call yields a fresh, fully injected model.
 */
package com.ixtatia.mall.ui.order.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class UserAuthModelFactory implements Factory<UserAuthModel> {
  private final MembersInjector<UserAuthModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public UserAuthModelFactory(
      MembersInjector<UserAuthModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // The asserts check for null arguments only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public UserAuthModel get() {
    return MembersInjectors.injectMembers(membersInjector, new UserAuthModel(activityProvider.get()));
  }

  public static Factory<UserAuthModel> create(
      MembersInjector<UserAuthModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new UserAuthModelFactory(membersInjector, activityProvider);
  }
}
