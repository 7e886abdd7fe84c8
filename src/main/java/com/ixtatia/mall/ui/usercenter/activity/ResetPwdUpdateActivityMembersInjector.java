/*
 * Lets Dagger fill ResetPwdUpdateActivity's presenter: injectMembers forwards the
 * ResetPwdUpdatePresenter provider given at construction to the base-activity helper.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.ResetPwdUpdatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ResetPwdUpdateActivityMembersInjector implements
        MembersInjector<ResetPwdUpdateActivity> {
  /**
   * Passed on unresolved; this class never calls get on it.
   */
  private final Provider<ResetPwdUpdatePresenter> presenterProvider;

  public ResetPwdUpdateActivityMembersInjector(Provider<ResetPwdUpdatePresenter> presenterProvider) {
    // Without enabled assertions, a null provider is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPwdUpdateActivity> create(Provider<ResetPwdUpdatePresenter> presenterProvider) {
    return new ResetPwdUpdateActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPwdUpdateActivity instance) {
    // Stops on null with a fixed-message NullPointerException before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
