/*
 * Dagger factory that builds a fresh MainModel on every get(). It passes the activity from the
 * provider to the constructor, then fills userApi through the members injector before returning
 * the model.
 */
package com.ixtatia.mall.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class MainModel_Factory implements dagger.internal.Factory<MainModel> {
  private final dagger.MembersInjector<MainModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public MainModel_Factory(
      dagger.MembersInjector<MainModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MainModel get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new MainModel(provider.get()));
  }

  public static dagger.internal.Factory<MainModel> create(
      dagger.MembersInjector<MainModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new MainModel_Factory(membersInjector, provider);
  }
}
