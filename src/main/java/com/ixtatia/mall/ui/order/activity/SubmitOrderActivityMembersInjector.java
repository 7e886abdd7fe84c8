/*
 * Dagger members injector for SubmitOrderActivity. It stores a provider of SubmitOrderPresenter
 * given to create or the constructor. injectMembers throws NullPointerException for a null
 * activity, and otherwise delegates presenter injection to the BaseActivity injector with that
 * provider.
 */
package com.ixtatia.mall.ui.order.activity;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.order.presenter.SubmitOrderPresenter;

import javax.inject.Provider;

public final class SubmitOrderActivityMembersInjector implements MembersInjector<SubmitOrderActivity> {
  private final Provider<SubmitOrderPresenter> presenterProvider;

  public SubmitOrderActivityMembersInjector(Provider<SubmitOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitOrderActivity> create(Provider<SubmitOrderPresenter> presenterProvider) {
    return new SubmitOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubmitOrderActivity instance) {
    // The null check comes before delegation, so the shared injector never sees a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
