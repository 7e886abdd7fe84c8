/*
 * Supplies OrderDetailsPresenter instances for Dagger. Each get or provide call creates a new
 * presenter and runs the stored members injector on it, so mModel is set before it is returned.
 */
package com.ixtatia.mall.ui.order.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailsPresenterFactory implements Factory {
  private final MembersInjector<OrderDetailsPresenter> membersInjector;

  @Override
  public Object get() {
    return provide();
  }
  public OrderDetailsPresenterFactory(MembersInjector<OrderDetailsPresenter> membersInjector) {
    // The assert only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public OrderDetailsPresenter provide() {
    return MembersInjectors.injectMembers(membersInjector, new OrderDetailsPresenter());
  }

  public static Factory<OrderDetailsPresenter> create(
      MembersInjector<OrderDetailsPresenter> membersInjector) {
    return new OrderDetailsPresenterFactory(membersInjector);
  }
}
