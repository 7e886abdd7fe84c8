/*
 * Produces OrderListModel instances for dependency injection. get builds a new model around the
 * fragment from the provider, then runs the members injector to set its finance service field.
 * Every call returns a fresh model.
 */
package com.ixtatia.mall.ui.order.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

public final class OrderListModelFactory implements Factory<OrderListModel> {
  private final MembersInjector<OrderListModel> membersInjector;

  private final Provider<RxFragment> fragmentProvider;

  public OrderListModelFactory(
      MembersInjector<OrderListModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    // These asserts catch null arguments only when the JVM runs with assertions enabled. Otherwise
    // a null shows up later, when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OrderListModel get() {
    return MembersInjectors.injectMembers(membersInjector, new OrderListModel(fragmentProvider.get()));
  }

  public static Factory<OrderListModel> create(
      MembersInjector<OrderListModel> membersInjector,
      Provider<RxFragment> fragmentProvider) {
    return new OrderListModelFactory(membersInjector, fragmentProvider);
  }
}
