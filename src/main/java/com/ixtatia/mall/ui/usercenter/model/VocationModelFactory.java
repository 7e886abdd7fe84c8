package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import a.g;
import a.a.e;
import a.a.j;

import javax.inject.Provider;

/**
 * Builds a VocationModel with a fresh activity from activityProvider. It passes that model and
 * membersInjector to j.a and returns the result.
 */
public final class VocationModelFactory implements e<VocationModel> {
  private final g<VocationModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public VocationModelFactory(
      g<VocationModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Asserts only run when assertions are enabled. Otherwise a null argument surfaces at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VocationModel get() {
    return j.a(
        membersInjector, new VocationModel(activityProvider.get()));
  }

  public static e<VocationModel> create(
      g<VocationModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new VocationModelFactory(membersInjector, activityProvider);
  }
}
