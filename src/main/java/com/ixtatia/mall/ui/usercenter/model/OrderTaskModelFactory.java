/*
 * Supplies OrderTaskModel instances for dependency injection; every get() creates a new model
 * around a fresh activity and leaves its API fields to the stored MembersInjector.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a OrderTaskModel with a fresh activity from activityProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class OrderTaskModelFactory implements Factory<OrderTaskModel> {
  private final MembersInjector<OrderTaskModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public OrderTaskModelFactory(
      MembersInjector<OrderTaskModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Assertions only; when they are disabled a null argument is stored and the first get() fails
    // instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderTaskModel get() {
    // Order matters: activity first, then the constructor, then injection, so both API fields are
    // null while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderTaskModel(activityProvider.get()));
  }

  public static Factory<OrderTaskModel> create(
      MembersInjector<OrderTaskModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new OrderTaskModelFactory(membersInjector, activityProvider);
  }
}
