package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import a.g;
import a.a.e;
import a.a.j;

import javax.inject.Provider;

/**
 * Builds a PhoneCheckModel with a fresh activity from activityProvider. It passes that model and
 * membersInjector to j.a and returns the result.
 */
public final class PhoneCheckModelFactory implements e<PhoneCheckModel> {
  private final g<PhoneCheckModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public PhoneCheckModelFactory(
      g<PhoneCheckModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Asserts only run when assertions are enabled. Otherwise a null argument surfaces at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PhoneCheckModel get() {
    return j.a(
        membersInjector, new PhoneCheckModel(activityProvider.get()));
  }

  public static e<PhoneCheckModel> create(
      g<PhoneCheckModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new PhoneCheckModelFactory(membersInjector, activityProvider);
  }
}
