/*
 * Dagger factory for PhoneCheckModel that builds each model with an activity from the provider and
 * then runs member injection.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a PhoneCheckModel with a fresh activity from activityProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class PhoneCheckModelFactory implements Factory<PhoneCheckModel> {
  /**
   * Sets the model's userApi field after construction.
   */
  private final MembersInjector<PhoneCheckModel> membersInjector;

  /**
   * Asked on each get call for the activity given to the new model.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  public PhoneCheckModelFactory(
      MembersInjector<PhoneCheckModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // These asserts are checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public PhoneCheckModel get() {
    // Every call returns a new model. Injection runs after the constructor, so userApi is null
    // only for the duration of this expression.
    return MembersInjectors.injectMembers(
        membersInjector, new PhoneCheckModel(activityProvider.get()));
  }

  /**
   * Static form of the constructor, used when wiring.
   */
  public static Factory<PhoneCheckModel> create(
      MembersInjector<PhoneCheckModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new PhoneCheckModelFactory(membersInjector, activityProvider);
  }
}
