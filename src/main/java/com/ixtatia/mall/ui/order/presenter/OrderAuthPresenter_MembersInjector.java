/*
 * Fills the mModel field of an OrderAuthPresenter with the UserAuthModel from the stored Provider,
 * delegating to RxPresenter_MembersInjector. injectMembers goes through injectPresenter.
 * injectPresenter rejects a null instance with NullPointerException before it uses the provider.
 */
package com.ixtatia.mall.ui.order.presenter;

import dagger.MembersInjector;
import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.order.injection.UserAuthModel;

import javax.inject.Provider;

public final class OrderAuthPresenter_MembersInjector
    implements MembersInjector<OrderAuthPresenter> {
  private final Provider<UserAuthModel> provider;

  @Override
  public void injectMembers(OrderAuthPresenter instance) {
    injectPresenter(instance);
  }

  public OrderAuthPresenter_MembersInjector(Provider<UserAuthModel> provider) {
    // The assert only runs when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OrderAuthPresenter> create(Provider<UserAuthModel> provider) {
    return new OrderAuthPresenter_MembersInjector(provider);
  }

  public void injectPresenter(OrderAuthPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, provider);
  }
}
