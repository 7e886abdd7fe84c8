/*
 * Wires ResetOperatorPasswordActivity for Dagger: injectMembers hands the
 * ResetOperatorPasswordPresenter provider from create or the constructor to the base-activity
 * presenter helper.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.ResetOperatorPasswordPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ResetOperatorPasswordActivityMembersInjector implements
        MembersInjector<ResetOperatorPasswordActivity> {
  /**
   * Read only by injectMembers, which forwards it without calling get.
   */
  private final Provider<ResetOperatorPasswordPresenter> presenterProvider;

  public ResetOperatorPasswordActivityMembersInjector(Provider<ResetOperatorPasswordPresenter> presenterProvider) {
    // Asserts run only when assertions are enabled, so a null provider can get through here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetOperatorPasswordActivity> create(Provider<ResetOperatorPasswordPresenter> presenterProvider) {
    return new ResetOperatorPasswordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetOperatorPasswordActivity instance) {
    // Null is rejected first, with a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
