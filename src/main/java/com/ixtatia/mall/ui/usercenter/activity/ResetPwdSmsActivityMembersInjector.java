/*
 * Injects ResetPwdSmsActivity for Dagger by storing a ResetPwdSmsPresenter provider at
 * construction and passing it to the base-activity presenter helper in injectMembers.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdSmsPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ResetPwdSmsActivityMembersInjector implements
        MembersInjector<ResetPwdSmsActivity> {
  /**
   * Final, so every injectMembers call on this injector uses the same provider.
   */
  private final Provider<ResetPwdSmsPresenter> presenterProvider;

  public ResetPwdSmsActivityMembersInjector(Provider<ResetPwdSmsPresenter> presenterProvider) {
    // Effective only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwdSmsActivity> create(Provider<ResetPwdSmsPresenter> presenterProvider) {
    return new ResetPwdSmsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdSmsActivity instance) {
    // Null activities throw with a fixed message before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
