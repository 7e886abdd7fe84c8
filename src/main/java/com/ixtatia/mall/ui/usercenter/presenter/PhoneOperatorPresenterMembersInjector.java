/*
 * Injects a PhoneOperatorPresenter with its AuthenticationModel and a NoClearSPHelper.
 * injectMembers forwards to injectPresenter, which rejects null and sets both fields.
 * injectSpHelper is a static way to set only spHelper, from a provider the caller passes.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.AuthenticationModel;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the model through RxPresenter_MembersInjector, then spHelper directly.
 */
public final class PhoneOperatorPresenterMembersInjector implements MembersInjector<PhoneOperatorPresenter> {
  private final Provider<AuthenticationModel> modelProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  /**
   * Assertions check the providers only when enabled. The providers are stored and read again on
   * each injection.
   */
  public PhoneOperatorPresenterMembersInjector(
      Provider<AuthenticationModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(PhoneOperatorPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<PhoneOperatorPresenter> create(
      Provider<AuthenticationModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new PhoneOperatorPresenterMembersInjector(modelProvider, spHelperProvider);
  }

  /**
   * The null check runs before any provider is asked, and the model is set before spHelper.
   */
  public void injectPresenter(PhoneOperatorPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.spHelper = spHelperProvider.get();
  }

  /**
   * Without a null check, a null instance lets the provider's get() run, and the assignment then
   * throws NullPointerException.
   */
  public static void injectSpHelper(
      PhoneOperatorPresenter instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
