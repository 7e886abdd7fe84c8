/*
 * Fills a GoodsSortActivity's presenter from a Provider and hands the field assignment to the base
 * activity's injector. Instances are obtained through create.
 */
package com.ixtatia.mall.ui.cart.activity;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.cart.presenter.GoodsSortPresenter;

import javax.inject.Provider;

public final class GoodsSortActivity_MembersInjector implements MembersInjector<GoodsSortActivity> {
  private final Provider<GoodsSortPresenter> presenterProvider;

  public GoodsSortActivity_MembersInjector(Provider<GoodsSortPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoodsSortActivity> create(Provider<GoodsSortPresenter> presenterProvider) {
      return new GoodsSortActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoodsSortActivity instance) {
    if (instance == null) {
      // A null target fails at once with a NullPointerException rather than inside the delegated
      // injection.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes into the mPresenter field that BaseActivity declares.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
