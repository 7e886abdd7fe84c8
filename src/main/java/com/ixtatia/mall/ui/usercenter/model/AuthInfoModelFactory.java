/*
 * Dagger factory for AuthInfoModel that runs constructor injection and then member injection on
 * each get call.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds an AuthInfoModel with a fresh fragment from fragmentProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class AuthInfoModelFactory implements Factory<AuthInfoModel> {
  private final MembersInjector<AuthInfoModel> membersInjector;

  /**
   * Supplies the fragment passed to each new model's constructor.
   */
  private final Provider<RxFragment> fragmentProvider;

  public AuthInfoModelFactory(
      MembersInjector<AuthInfoModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored
    // without a check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuthInfoModel get() {
    // Each call builds a new model. The constructor has to run first, because the injector needs
    // an existing instance to fill.
    return MembersInjectors.injectMembers(
        membersInjector, new AuthInfoModel(fragmentProvider.get()));
  }

  /**
   * Static entry point used for wiring; it does the same as calling the constructor.
   */
  public static Factory<AuthInfoModel> create(
      MembersInjector<AuthInfoModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    return new AuthInfoModelFactory(membersInjector, fragmentProvider);
  }
}
