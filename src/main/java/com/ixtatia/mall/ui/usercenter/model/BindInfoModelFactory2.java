package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import a.g;
import a.a.e;
import a.a.j;

import javax.inject.Provider;

/**
 * Builds a BindInfoModel2 with a fresh activity from activityProvider. It passes that model and
 * membersInjector to j.a and returns the result.
 */
public final class BindInfoModelFactory2 implements e<BindInfoModel2> {
  private final g<BindInfoModel2> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public BindInfoModelFactory2(
      g<BindInfoModel2> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Asserts only run when assertions are enabled. Otherwise a null argument surfaces at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindInfoModel2 get() {
    return j.a(
        membersInjector, new BindInfoModel2(activityProvider.get()));
  }

  public static e<BindInfoModel2> create(
      g<BindInfoModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BindInfoModelFactory2(membersInjector, activityProvider);
  }
}
