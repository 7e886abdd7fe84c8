/*
 * Dagger members injector for OrderDetailsActivity. It holds a provider of OrderDetailsPresenter,
 * which create or the constructor supplies. On each injectMembers call it checks that the activity
 * is not null, then hands the activity and that provider to the BaseActivity presenter injector.
 */
package com.ixtatia.mall.ui.order.activity;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.order.presenter.OrderDetailsPresenter;

import javax.inject.Provider;

public final class OrderDetailsActivityMembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<OrderDetailsPresenter> presenterProvider;

  public OrderDetailsActivityMembersInjector(Provider<OrderDetailsPresenter> presenterProvider) {
    // This check is a Java assert, so it only runs when assertions are enabled; otherwise a null
    // provider is stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(Provider<OrderDetailsPresenter> presenterProvider) {
    return new OrderDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
