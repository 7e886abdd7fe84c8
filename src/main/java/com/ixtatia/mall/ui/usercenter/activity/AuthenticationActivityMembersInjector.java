/*
 * Fills AuthenticationActivity's injected fields from two providers: the presenter through the
 * base activity's injector, and the NoClearSPHelper directly. create and the constructor only
 * store the providers, and nothing is fetched from them until injectMembers runs.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.AuthenticationPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class AuthenticationActivityMembersInjector implements
        MembersInjector<AuthenticationActivity> {
  private final Provider<AuthenticationPresenter> presenterProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public AuthenticationActivityMembersInjector(Provider<AuthenticationPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    // These checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<AuthenticationActivity> create(Provider<AuthenticationPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    return new AuthenticationActivityMembersInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(AuthenticationActivity instance) {
    // A null activity fails with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // get() is called again for each injection, so whether activities share one helper is decided
    // by the provider.
    instance.spHelper = spHelperProvider.get();
  }

  /**
   * Sets only spHelper and leaves the presenter as it is.
   */
  public static void injectSpHelper(AuthenticationActivity instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
