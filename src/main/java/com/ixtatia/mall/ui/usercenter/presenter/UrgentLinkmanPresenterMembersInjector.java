/*
 * Each injection asks both providers once and writes their results into the presenter. mModel is
 * set through the RxPresenter helper, and spHelper is written directly, which works because the
 * field is package-private and this class is in the same package. The static injectSpHelper
 * performs only that second write.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.LinkmanModel;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the model through RxPresenter_MembersInjector, then spHelper directly.
 */
public final class UrgentLinkmanPresenterMembersInjector implements MembersInjector<UrgentLinkmanPresenter> {
  private final Provider<LinkmanModel> modelProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  public UrgentLinkmanPresenterMembersInjector(
      Provider<LinkmanModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    // These checks run only when Java assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  @Override
  public void injectMembers(UrgentLinkmanPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<UrgentLinkmanPresenter> create(
      Provider<LinkmanModel> modelProvider,
      Provider<NoClearSPHelper> spHelperProvider) {
    return new UrgentLinkmanPresenterMembersInjector(modelProvider, spHelperProvider);
  }

  public void injectPresenter(UrgentLinkmanPresenter instance) {
    // A null presenter is rejected before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.spHelper = spHelperProvider.get();
  }

  /**
   * No null check here: with a null instance the provider is still asked, and then the field write
   * throws NullPointerException.
   */
  public static void injectSpHelper(
      UrgentLinkmanPresenter instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
