/*
 * Fills a BankDetailActivity's presenter under Dagger's MembersInjector contract: create stores a
 * BankDetailPresenter provider, and injectMembers passes it to the base-activity helper.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BankDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class BankDetailActivityMembersInjector implements
        MembersInjector<BankDetailActivity> {
  /**
   * Never read through get here; the base-activity helper receives the provider itself.
   */
  private final Provider<BankDetailPresenter> presenterProvider;

  /**
   * The assert only checks when assertions are enabled; otherwise null is stored unchecked.
   */
  public BankDetailActivityMembersInjector(Provider<BankDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankDetailActivity> create(Provider<BankDetailPresenter> presenterProvider) {
    return new BankDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BankDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
