/*
 * Gives UserLoadH5Activity its UserLoadH5Presenter for Dagger: injectMembers forwards a provider
 * stored at construction to the base-activity presenter helper.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.UserLoadH5Presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserLoadH5ActivityMembersInjector implements
        MembersInjector<UserLoadH5Activity> {
  /**
   * Passed along by injectMembers without being resolved here.
   */
  private final Provider<UserLoadH5Presenter> presenterProvider;

  public UserLoadH5ActivityMembersInjector(Provider<UserLoadH5Presenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserLoadH5Activity> create(Provider<UserLoadH5Presenter> presenterProvider) {
    return new UserLoadH5ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserLoadH5Activity instance) {
    // Null activities throw with a fixed message before the helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
