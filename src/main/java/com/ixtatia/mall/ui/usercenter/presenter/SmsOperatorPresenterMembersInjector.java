/*
 * Each injection asks both providers once, so the presenter receives whatever each provider
 * returns at that moment. The direct field write works because this class shares the presenter's
 * package and the field is package-private. The static injectNoClearSPHelper repeats that one
 * write without touching the model.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.AuthenticationModel;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the model through RxPresenter_MembersInjector, then noClearSPHelper directly.
 */
public final class SmsOperatorPresenterMembersInjector implements MembersInjector<SmsOperatorPresenter> {
  private final Provider<AuthenticationModel> modelProvider;

  private final Provider<NoClearSPHelper> noClearSPHelperProvider;

  public SmsOperatorPresenterMembersInjector(
      Provider<AuthenticationModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider) {
    // These checks run only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert noClearSPHelperProvider != null;
    this.noClearSPHelperProvider = noClearSPHelperProvider;
  }

  @Override
  public void injectMembers(SmsOperatorPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<SmsOperatorPresenter> create(
      Provider<AuthenticationModel> modelProvider,
      Provider<NoClearSPHelper> noClearSPHelperProvider) {
    return new SmsOperatorPresenterMembersInjector(modelProvider, noClearSPHelperProvider);
  }

  public void injectPresenter(SmsOperatorPresenter instance) {
    // A null presenter is rejected before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.noClearSPHelper = noClearSPHelperProvider.get();
  }

  /**
   * No null check here: with a null instance the provider is still asked, and then the field write
   * throws NullPointerException.
   */
  public static void injectNoClearSPHelper(
      SmsOperatorPresenter instance, Provider<NoClearSPHelper> noClearSPHelperProvider) {
    instance.noClearSPHelper = noClearSPHelperProvider.get();
  }
}
