/*
 * Supplies RegisterSuccessActivity with a RegisterPresenter through the base-activity helper and
 * with a NoClearSPHelper in its spHelper field. injectMembers performs both after a null check,
 * and the static injectSpHelper performs just the field write.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.RegisterPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class RegisterSuccessActivityMembersInjector implements
        MembersInjector<RegisterSuccessActivity> {
  private final Provider<RegisterPresenter> presenterProvider;

  /**
   * Kept as a provider, so an instance is obtained only when injection runs.
   */
  private final Provider<NoClearSPHelper> spHelperProvider;

  public RegisterSuccessActivityMembersInjector(Provider<RegisterPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<RegisterSuccessActivity> create(Provider<RegisterPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    return new RegisterSuccessActivityMembersInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(RegisterSuccessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // Runs after the presenter step and stores the single result of get.
    instance.spHelper = spHelperProvider.get();
  }

  /**
   * Calls get afresh on the provider passed in, not on the stored one.
   */
  public static void injectSpHelper(RegisterSuccessActivity instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
