/*
 * Completes a MainPresenter after construction by setting its model through the shared
 * RxPresenter_MembersInjector helper and its spHelper from a provider. MainPresenterFactory calls
 * injectMembers on every presenter it builds, while injectSpHelper can set spHelper on its own.
 */
package com.ixtatia.mall.ui.main.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.main.model.MainModel;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the model through RxPresenter_MembersInjector, then spHelper.
 */
public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {

  private final Provider<MainModel> modelProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public MainPresenterMembersInjector(Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MainModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new MainPresenterMembersInjector(modelProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A null instance is refused here with a named message; injectSpHelper has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from both providers, and the model is set before spHelper.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.spHelper = spHelperProvider.get();
  }

  public static void injectSpHelper(MainPresenter instance,
      Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
