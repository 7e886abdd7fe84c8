/*
 * Fills the mModel field of a SubmitOrderPresenter with the CheckoutModel from the stored
 * Provider, delegating to RxPresenter_MembersInjector. injectMembers goes through injectPresenter.
 * injectPresenter throws NullPointerException for a null instance before it uses the provider.
 */
package com.ixtatia.mall.ui.order.presenter;

import dagger.MembersInjector;
import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.order.injection.CheckoutModel;

import javax.inject.Provider;

public final class SubmitOrderPresenter_MembersInjector
    implements MembersInjector<SubmitOrderPresenter> {
  private final Provider<CheckoutModel> provider;

  @Override
  public void injectMembers(SubmitOrderPresenter instance) {
    injectPresenter(instance);
  }

  public SubmitOrderPresenter_MembersInjector(Provider<CheckoutModel> provider) {
    // The assert only runs when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SubmitOrderPresenter> create(Provider<CheckoutModel> provider) {
    return new SubmitOrderPresenter_MembersInjector(provider);
  }

  public void injectPresenter(SubmitOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, provider);
  }
}
