/*
 * Injects a CreditPresenter with its model and two preference helpers. injectMembers forwards to
 * injectPresenter, which checks for null and sets all three fields in one pass. The two static
 * methods each set one helper from a provider the caller passes, without the null check and
 * without the model.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.AuthFragmentModel;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the model through RxPresenter_MembersInjector, then noClearSPHelper and preferencesHelper
 * directly.
 */
public final class CreditPresenterMembersInjector implements MembersInjector<CreditPresenter> {
  /**
   * All three providers are stored, and get() is called on each once per injected presenter, not
   * at construction.
   */
  private final Provider<AuthFragmentModel> modelProvider;

  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  private final Provider<ImplPreferencesHelper> preferencesHelperProvider;

  public CreditPresenterMembersInjector(
      Provider<AuthFragmentModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    // Assertions check these only when enabled; otherwise a null provider is kept as passed.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert noClearSPHelperProvider != null;
    this.noClearSPHelperProvider = noClearSPHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(CreditPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<CreditPresenter> create(
      Provider<AuthFragmentModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider,
      Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    return new CreditPresenterMembersInjector(modelProvider, noClearSPHelperProvider, preferencesHelperProvider);
  }

  /**
   * The null check comes first, so no provider is asked for anything when the target is null.
   * After it, the model is set before the two helpers.
   */
  public void injectPresenter(CreditPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.noClearSPHelper = noClearSPHelperProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * With a null instance, the provider's get() still runs first and the field assignment then
   * throws NullPointerException.
   */
  public static void injectNoClearSPHelper(
      CreditPresenter instance, Provider<NoClearSPHelper> noClearSPHelperProvider) {
    instance.noClearSPHelper = noClearSPHelperProvider.get();
  }

  public static void injectPreferencesHelper(
      CreditPresenter instance, Provider<ImplPreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
