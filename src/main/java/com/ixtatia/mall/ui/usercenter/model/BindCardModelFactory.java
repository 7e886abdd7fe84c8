/*
 * Dagger factory for BindCardModel that builds each model with an activity from the provider and
 * then runs member injection on it.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a BindCardModel with a fresh activity from activityProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class BindCardModelFactory implements Factory<BindCardModel> {
  /**
   * Sets userApi and financeApi on each new model.
   */
  private final MembersInjector<BindCardModel> membersInjector;

  /**
   * Asked once per get call for the activity passed to the model's constructor.
   */
  private final Provider<RxAppCompatActivity> activityProvider;

  public BindCardModelFactory(
      MembersInjector<BindCardModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BindCardModel get() {
    // The constructor runs before member injection, because the injector fills fields on an
    // existing instance.
    return MembersInjectors.injectMembers(
        membersInjector, new BindCardModel(activityProvider.get()));
  }

  /**
   * Static form of the constructor, used when wiring.
   */
  public static Factory<BindCardModel> create(
      MembersInjector<BindCardModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BindCardModelFactory(membersInjector, activityProvider);
  }
}
