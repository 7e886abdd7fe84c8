/*
 * Fills a MainActivity's injected members from two providers. The presenter goes through the base
 * activity's injector, and spHelper is set directly. Each call asks the provider for an instance.
 * The constructor and create only store the providers, and the asserts reject null providers only
 * when assertions are enabled. injectSpHelper sets spHelper alone, leaving the presenter
 * untouched.
 */
package com.ixtatia.mall.ui.main.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.main.presenter.MainPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    return new MainActivity_MembersInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here, before either member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    instance.spHelper = spHelperProvider.get();
  }

  public static void injectSpHelper(MainActivity instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
