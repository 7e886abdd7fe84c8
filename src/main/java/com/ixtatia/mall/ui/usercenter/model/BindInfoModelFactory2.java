package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a BindInfoModel2 with a fresh activity from activityProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class BindInfoModelFactory2 implements Factory<BindInfoModel2> {
  private final MembersInjector<BindInfoModel2> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public BindInfoModelFactory2(
      MembersInjector<BindInfoModel2> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Asserts only run when assertions are enabled. Otherwise a null argument surfaces at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindInfoModel2 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BindInfoModel2(activityProvider.get()));
  }

  public static Factory<BindInfoModel2> create(
      MembersInjector<BindInfoModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BindInfoModelFactory2(membersInjector, activityProvider);
  }
}
