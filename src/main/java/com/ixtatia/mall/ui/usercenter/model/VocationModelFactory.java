/*
 * Dagger factory for VocationModel that constructs the model with an activity from the provider
 * and then runs member injection.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a VocationModel with a fresh activity from activityProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class VocationModelFactory implements Factory<VocationModel> {
  /**
   * Sets authenticationApi on each new model.
   */
  private final MembersInjector<VocationModel> membersInjector;

  /**
   * Asked once per get call for the activity passed to the model's constructor.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  public VocationModelFactory(
      MembersInjector<VocationModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // These asserts are checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public VocationModel get() {
    // The constructor comes before injection because the injector fills an existing instance.
    return MembersInjectors.injectMembers(
        membersInjector, new VocationModel(activityProvider.get()));
  }

  /**
   * Static form of the constructor, used when wiring.
   */
  public static Factory<VocationModel> create(
      MembersInjector<VocationModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new VocationModelFactory(membersInjector, activityProvider);
  }
}
