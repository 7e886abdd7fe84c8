package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a BindCardModel2 with a fresh activity from activityProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class BindCardModelFactory2 implements Factory<BindCardModel2> {
  private final MembersInjector<BindCardModel2> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public BindCardModelFactory2(
      MembersInjector<BindCardModel2> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Asserts only run when assertions are enabled. Otherwise a null argument surfaces at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindCardModel2 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BindCardModel2(activityProvider.get()));
  }

  public static Factory<BindCardModel2> create(
      MembersInjector<BindCardModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BindCardModelFactory2(membersInjector, activityProvider);
  }
}
