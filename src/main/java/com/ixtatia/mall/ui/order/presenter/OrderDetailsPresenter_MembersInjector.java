/*
 * Fills the mModel field of an OrderDetailsPresenter with the OrderModel from the stored Provider,
 * delegating to RxPresenter_MembersInjector. injectMembers goes through injectPresenter.
 * injectPresenter throws NullPointerException for a null instance before it uses the provider.
 */
package com.ixtatia.mall.ui.order.presenter;

import dagger.MembersInjector;
import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.order.injection.OrderModel;

import javax.inject.Provider;

public final class OrderDetailsPresenter_MembersInjector
    implements MembersInjector<OrderDetailsPresenter> {
  private final Provider<OrderModel> provider;

  @Override
  public void injectMembers(OrderDetailsPresenter instance) {
    injectPresenter(instance);
  }

  public OrderDetailsPresenter_MembersInjector(Provider<OrderModel> provider) {
    // The assert only runs when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OrderDetailsPresenter> create(Provider<OrderModel> provider) {
    return new OrderDetailsPresenter_MembersInjector(provider);
  }

  public void injectPresenter(OrderDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, provider);
  }
}
