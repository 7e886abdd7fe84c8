/*
 * Injects a LoginPresenter with an AccountModel, set through RxPresenter_MembersInjector, and a
 * PreferencesHelper. injectMembers forwards to injectPresenter. The static injectPreferencesHelper
 * sets only the helper, from a provider the caller supplies.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.AccountModel;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the model through RxPresenter_MembersInjector, then preferencesHelper directly.
 */
public final class LoginPresenterMembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<AccountModel> modelProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Assertions check the providers only when enabled. Both providers are stored and read again on
   * each injection.
   */
  public LoginPresenterMembersInjector(
      Provider<AccountModel> modelProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<AccountModel> modelProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LoginPresenterMembersInjector(modelProvider, preferencesHelperProvider);
  }

  /**
   * A null instance throws NullPointerException before either provider is asked. The model is set
   * before preferencesHelper.
   */
  public void injectPresenter(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * There is no null check: with a null instance the provider's get() still runs, and the
   * assignment then throws NullPointerException.
   */
  public static void injectPreferencesHelper(
      LoginPresenter instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
