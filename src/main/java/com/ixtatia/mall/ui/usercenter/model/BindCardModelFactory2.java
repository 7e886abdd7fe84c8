package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import a.g;
import a.a.e;
import a.a.j;

import javax.inject.Provider;

/**
 * Builds a BindCardModel2 with a fresh activity from activityProvider. It passes that model and
 * membersInjector to j.a and returns the result.
 */
public final class BindCardModelFactory2 implements e<BindCardModel2> {
  private final g<BindCardModel2> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public BindCardModelFactory2(
      g<BindCardModel2> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Asserts only run when assertions are enabled. Otherwise a null argument surfaces at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindCardModel2 get() {
    return j.a(
        membersInjector, new BindCardModel2(activityProvider.get()));
  }

  public static e<BindCardModel2> create(
      g<BindCardModel2> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BindCardModelFactory2(membersInjector, activityProvider);
  }
}
