/*
 * Fills a SplashActivity's injected members from two providers. The presenter goes through the
 * base activity's injector, and spHelper is set directly. Each call asks the provider for an
 * instance. The constructor and create only store the providers, and the asserts reject null
 * providers only when assertions are enabled. injectSpHelper sets spHelper alone, leaving the
 * presenter untouched.
 */
package com.ixtatia.mall.ui.main.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.main.presenter.SplashPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity fails here, before either member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // onConfigLoaded reads spHelper, so it must be set before the presenter's load completes.
    instance.spHelper = spHelperProvider.get();
  }

  public static void injectSpHelper(SplashActivity instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
