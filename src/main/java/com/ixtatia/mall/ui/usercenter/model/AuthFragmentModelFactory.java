/*
 * Dagger factory for AuthFragmentModel. create only wraps the two arguments, and each get makes a
 * new model, so no instance is kept here.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a AuthFragmentModel with a fresh fragment from fragmentProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class AuthFragmentModelFactory implements Factory<AuthFragmentModel> {
  private final MembersInjector<AuthFragmentModel> membersInjector;

  private final Provider<RxFragment> fragmentProvider;

  public AuthFragmentModelFactory(
      MembersInjector<AuthFragmentModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // Asserts run only when assertions are enabled; otherwise a null argument is stored and fails
    // at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AuthFragmentModel get() {
    // The model receives its fragment first and its @Inject fields second, before it is returned
    // to the caller.
    return MembersInjectors.injectMembers(
        membersInjector, new AuthFragmentModel(fragmentProvider.get()));
  }

  public static Factory<AuthFragmentModel> create(
      MembersInjector<AuthFragmentModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    return new AuthFragmentModelFactory(membersInjector, fragmentProvider);
  }
}
