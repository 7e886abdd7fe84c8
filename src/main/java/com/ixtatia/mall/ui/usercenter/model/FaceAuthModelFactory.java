/*
 * Supplies FaceAuthModel instances for dependency injection, building a new one on every get()
 * call and leaving field injection to the stored MembersInjector.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a FaceAuthModel with a fresh fragment from fragmentProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class FaceAuthModelFactory implements Factory<FaceAuthModel> {
  private final MembersInjector<FaceAuthModel> membersInjector;

  private final Provider<RxFragment> fragmentProvider;

  public FaceAuthModelFactory(
      MembersInjector<FaceAuthModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // Only checked with assertions enabled; with them off a null fragmentProvider is kept and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FaceAuthModel get() {
    // fragmentProvider is asked before the constructor runs and the API fields are filled only
    // after it, so they are null inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new FaceAuthModel(fragmentProvider.get()));
  }

  public static Factory<FaceAuthModel> create(
      MembersInjector<FaceAuthModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    return new FaceAuthModelFactory(membersInjector, fragmentProvider);
  }
}
