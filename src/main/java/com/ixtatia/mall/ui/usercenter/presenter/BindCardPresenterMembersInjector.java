/*
 * Fills the two fields BindCardPresenter does not get through its constructor: the inherited
 * model, through RxPresenter's injector, and preferencesHelper, by direct assignment. The null
 * check runs first, then the model, then preferences.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.BindCardModel;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCardPresenterMembersInjector implements
    MembersInjector<BindCardPresenter> {

  private final Provider<BindCardModel> modelProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BindCardPresenterMembersInjector(Provider<BindCardModel> modelProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public void injectMembers(BindCardPresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<BindCardPresenter> create(
      Provider<BindCardModel> modelProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BindCardPresenterMembersInjector(modelProvider, preferencesHelperProvider);
  }

  /**
   * Both assignments happen before the factory returns the presenter, so its methods can rely on
   * mModel and preferencesHelper being set.
   */
  public  void injectPresenter(BindCardPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    injectPreferences(instance, preferencesHelperProvider);
  }

  /**
   * Static and public, it reads one value from the provider per call and writes the field
   * directly, so preferencesHelper must stay non-private. Unlike injectPresenter, it has no null
   * check of its own.
   */
  public  static void injectPreferences(BindCardPresenter instance,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }
}
