package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import a.g;
import a.a.e;
import a.a.j;

import javax.inject.Provider;

/**
 * Builds an AuthInfoModel with a fresh fragment from fragmentProvider. It passes that model and
 * membersInjector to j.a and returns the result.
 */
public final class AuthInfoModelFactory implements e<AuthInfoModel> {
  private final g<AuthInfoModel> membersInjector;

  private final Provider<RxFragment> fragmentProvider;

  public AuthInfoModelFactory(
      g<AuthInfoModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // Asserts only run when assertions are enabled. Otherwise a null argument surfaces at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuthInfoModel get() {
    return j.a(
        membersInjector, new AuthInfoModel(fragmentProvider.get()));
  }

  public static e<AuthInfoModel> create(
      g<AuthInfoModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    return new AuthInfoModelFactory(membersInjector, fragmentProvider);
  }
}
