/*
 * Builds CheckoutModel instances for dependency injection. Each get call constructs a new model
 * around the activity taken from the provider, then runs the members injector so the API service
 * fields are set before the model is returned. A model from this factory therefore always has both
 * construction and field injection done.
 */
package com.ixtatia.mall.ui.order.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class CheckoutModelFactory implements Factory<CheckoutModel> {
  private final MembersInjector<CheckoutModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public CheckoutModelFactory(
      MembersInjector<CheckoutModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutModel get() {
    // Field injection has to follow construction because the service fields are not constructor
    // parameters. injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(membersInjector, new CheckoutModel(activityProvider.get()));
  }

  public static Factory<CheckoutModel> create(
      MembersInjector<CheckoutModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new CheckoutModelFactory(membersInjector, activityProvider);
  }
}
