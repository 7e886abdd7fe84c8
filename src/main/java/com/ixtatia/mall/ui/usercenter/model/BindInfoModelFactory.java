/*
 * Supplies the Dagger graph with one BindInfoModel per request, bound to an RxFragment taken from
 * a provider; the fragment goes in through the constructor, and field injection comes only after
 * it.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a BindInfoModel with a fresh fragment from fragmentProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class BindInfoModelFactory implements Factory<BindInfoModel> {
  private final MembersInjector<BindInfoModel> membersInjector;

  /**
   * Asked once per get(), so each model gets whatever fragment the provider gives at that moment.
   */
  private final Provider<RxFragment> fragmentProvider;

  public BindInfoModelFactory(
      MembersInjector<BindInfoModel> membersInjector, Provider<RxFragment> fragmentProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BindInfoModel get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BindInfoModel(fragmentProvider.get()));
  }

  /**
   * Returns the Factory interface type, not this class.
   */
  public static Factory<BindInfoModel> create(
      MembersInjector<BindInfoModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    return new BindInfoModelFactory(membersInjector, fragmentProvider);
  }
}
