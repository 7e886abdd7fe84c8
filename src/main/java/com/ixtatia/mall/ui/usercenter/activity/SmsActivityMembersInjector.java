/*
 * Supplies SmsActivity's presenter under Dagger's MembersInjector contract by forwarding a stored
 * SmsPresenter provider to the base-activity helper.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.SmsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SmsActivityMembersInjector implements MembersInjector<SmsActivity> {
  /**
   * Final and set once by the constructor.
   */
  private final Provider<SmsPresenter> presenterProvider;

  public SmsActivityMembersInjector(Provider<SmsPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsActivity> create(Provider<SmsPresenter> presenterProvider) {
    return new SmsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmsActivity instance) {
    // Rejecting null here keeps the helper from receiving it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
