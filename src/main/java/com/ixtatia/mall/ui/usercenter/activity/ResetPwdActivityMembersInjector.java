/*
 * Gives ResetPwdActivity its ResetPwdPresenter for Dagger: one stored provider is forwarded to the
 * base-activity helper whenever injectMembers is called on a non-null activity.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ResetPwdActivityMembersInjector implements
        MembersInjector<ResetPwdActivity> {
  private final Provider<ResetPwdPresenter> presenterProvider;

  public ResetPwdActivityMembersInjector(Provider<ResetPwdPresenter> presenterProvider) {
    // Null is not caught here unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface type.
   */
  public static MembersInjector<ResetPwdActivity> create(Provider<ResetPwdPresenter> presenterProvider) {
    return new ResetPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdActivity instance) {
    // The guard comes before delegation, so nothing is forwarded for null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
