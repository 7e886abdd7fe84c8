/*
 * Fills an AuthenticationPresenter's injected state from two providers: the CallRecordModel goes
 * into the RxPresenter model field and a NoClearSPHelper into spHelper. injectMembers only
 * delegates to injectPresenter, which does the null check and both writes.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.CallRecordModel;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the model through RxPresenter_MembersInjector, then spHelper directly.
 */
public final class AuthenticationPresenterMembersInjector implements MembersInjector<AuthenticationPresenter> {
  private final Provider<CallRecordModel> modelProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public AuthenticationPresenterMembersInjector(
      Provider<CallRecordModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    // Assertions only; with them disabled a null provider is stored and fails when injectPresenter
    // first uses it.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(AuthenticationPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<AuthenticationPresenter> create(
      Provider<CallRecordModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new AuthenticationPresenterMembersInjector(modelProvider, spHelperProvider);
  }

  public void injectPresenter(AuthenticationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set before spHelper; if this step throws, spHelper stays unset.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.spHelper = spHelperProvider.get();
  }

  /**
   * No null check: spHelperProvider is asked first, then the write to a null instance throws
   * NullPointerException.
   */
  public static void injectSpHelper(
      AuthenticationPresenter instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
