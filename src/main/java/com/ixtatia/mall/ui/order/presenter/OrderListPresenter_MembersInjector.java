/*
 * Fills the mModel field of an OrderListPresenter with the OrderListModel from the stored
 * Provider, delegating to RxPresenter_MembersInjector. injectMembers goes through injectPresenter.
 * injectPresenter throws NullPointerException for a null instance before it uses the provider.
 */
package com.ixtatia.mall.ui.order.presenter;

import dagger.MembersInjector;
import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.order.injection.OrderListModel;

import javax.inject.Provider;

public final class OrderListPresenter_MembersInjector
    implements MembersInjector<OrderListPresenter> {
  private final Provider<OrderListModel> provider;

  @Override
  public void injectMembers(OrderListPresenter instance) {
    injectPresenter(instance);
  }

  public OrderListPresenter_MembersInjector(Provider<OrderListModel> provider) {
    // The assert only runs when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OrderListPresenter> create(Provider<OrderListModel> provider) {
    return new OrderListPresenter_MembersInjector(provider);
  }

  public void injectPresenter(OrderListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, provider);
  }
}
