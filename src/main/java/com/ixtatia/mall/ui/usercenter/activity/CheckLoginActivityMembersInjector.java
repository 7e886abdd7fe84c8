/*
 * Fills two dependencies of CheckLoginActivity for Dagger: the presenter, which is delegated to
 * the base-activity helper, and the spHelper field, which is set directly from a NoClearSPHelper
 * provider. injectMembers does both, and injectSpHelper sets the second one alone.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.CheckLoginPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class CheckLoginActivityMembersInjector implements
        MembersInjector<CheckLoginActivity> {
  private final Provider<CheckLoginPresenter> presenterProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  /**
   * Both asserts only act when assertions are enabled.
   */
  public CheckLoginActivityMembersInjector(Provider<CheckLoginPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<CheckLoginActivity> create(Provider<CheckLoginPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    return new CheckLoginActivityMembersInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(CheckLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // Each injection calls get once, so the field holds whatever instance the provider returns at
    // that moment.
    instance.spHelper = spHelperProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails on the field write with a plain
   * NullPointerException.
   */
  public static void injectSpHelper(CheckLoginActivity instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
