/*
 * Injects RegistActivity for Dagger: a RegisterPresenter provider, stored at construction, is
 * passed to the base-activity helper on each injectMembers call.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.RegisterPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class RegistActivityMembersInjector implements MembersInjector<RegistActivity> {
  /**
   * The register-success injector uses the same presenter type.
   */
  private final Provider<RegisterPresenter> presenterProvider;

  public RegistActivityMembersInjector(Provider<RegisterPresenter> presenterProvider) {
    // Skipped unless assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistActivity> create(Provider<RegisterPresenter> presenterProvider) {
    return new RegistActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    // Null input throws a NullPointerException with a fixed message before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
