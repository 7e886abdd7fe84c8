/*
 * Supplies OrderListPresenter instances for Dagger. Each get or provide call creates a new
 * presenter and runs the stored members injector on it, so mModel is set before it is returned.
 */
package com.ixtatia.mall.ui.order.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListPresenterFactory implements Factory {
  private final MembersInjector<OrderListPresenter> membersInjector;

  @Override
  public Object get() {
    return provide();
  }
  public OrderListPresenterFactory(MembersInjector<OrderListPresenter> membersInjector) {
    // The assert only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public OrderListPresenter provide() {
    return MembersInjectors.injectMembers(membersInjector, new OrderListPresenter());
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector) {
    return new OrderListPresenterFactory(membersInjector);
  }
}
