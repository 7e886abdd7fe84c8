/*
 * Lets Dagger supply ChooseVocationActivity with a ChooseVocationPresenter: the constructor stores
 * a provider, and injectMembers rejects null and then forwards the provider to the base-activity
 * helper.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.ChooseVocationPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ChooseVocationActivityMembersInjector implements
        MembersInjector<ChooseVocationActivity> {
  /**
   * Final and set once, so one injector always forwards the same provider.
   */
  private final Provider<ChooseVocationPresenter> presenterProvider;

  public ChooseVocationActivityMembersInjector(Provider<ChooseVocationPresenter> presenterProvider) {
    // Only checked when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseVocationActivity> create(Provider<ChooseVocationPresenter> presenterProvider) {
    return new ChooseVocationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseVocationActivity instance) {
    // The guard runs before delegation, so nothing is injected when the instance is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
