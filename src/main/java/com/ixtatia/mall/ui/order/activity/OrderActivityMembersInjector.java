/*
 * Dagger members injector for OrderActivity. create wraps a provider of OrderAuthPresenter.
 * injectMembers rejects a null activity with NullPointerException, then passes the activity and
 * that provider to the shared BaseActivity presenter injector.
 */
package com.ixtatia.mall.ui.order.activity;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.order.presenter.OrderAuthPresenter;

import javax.inject.Provider;

public final class OrderActivityMembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderAuthPresenter> presenterProvider;

  public OrderActivityMembersInjector(Provider<OrderAuthPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<OrderAuthPresenter> presenterProvider) {
    return new OrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed, not a presenter instance, so the shared injector decides when a
    // presenter is obtained.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
