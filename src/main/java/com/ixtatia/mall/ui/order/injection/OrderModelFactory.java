/*
 * Creates OrderModel instances for dependency injection. get constructs a new model with the
 * activity from the provider, then runs the members injector so financeApiService is set before
 * the model is returned. Each call produces a separate model.
 */
package com.ixtatia.mall.ui.order.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class OrderModelFactory implements Factory<OrderModel> {
  private final MembersInjector<OrderModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public OrderModelFactory(
      MembersInjector<OrderModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderModel get() {
    // Injection runs after the constructor because the service is a field, not a constructor
    // parameter. injectMembers hands back the same instance.
    return MembersInjectors.injectMembers(membersInjector, new OrderModel(activityProvider.get()));
  }

  public static Factory<OrderModel> create(
      MembersInjector<OrderModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new OrderModelFactory(membersInjector, activityProvider);
  }
}
