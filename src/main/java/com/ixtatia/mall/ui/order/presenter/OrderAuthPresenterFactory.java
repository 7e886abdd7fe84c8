/*
 * Supplies OrderAuthPresenter instances for Dagger. Each get or provide call builds a new
 * presenter and runs the stored members injector on it, so mModel is filled before the presenter
 * is returned.
 */
package com.ixtatia.mall.ui.order.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderAuthPresenterFactory implements Factory {
  private final MembersInjector<OrderAuthPresenter> membersInjector;

  @Override
  public Object get() {
    return provide();
  }
  public OrderAuthPresenterFactory(MembersInjector<OrderAuthPresenter> membersInjector) {
    // The assert only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public OrderAuthPresenter provide() {
    return MembersInjectors.injectMembers(membersInjector, new OrderAuthPresenter());
  }

  public static Factory<OrderAuthPresenter> create(
      MembersInjector<OrderAuthPresenter> membersInjector) {
    return new OrderAuthPresenterFactory(membersInjector);
  }
}
