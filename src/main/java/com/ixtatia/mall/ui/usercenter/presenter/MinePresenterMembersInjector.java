/*
 * Injects a MinePresenter with its UserCenterModel and two preference helpers. injectMembers goes
 * through injectPresenter, which rejects null and sets all three fields in one pass. The two
 * static methods each refresh a single helper from a provider the caller passes, without the null
 * check.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.UserCenterModel;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the model through RxPresenter_MembersInjector, then preferencesHelper and
 * implPreferencesHelper directly.
 */
public final class MinePresenterMembersInjector implements MembersInjector<MinePresenter> {
  /**
   * The providers are kept, and get() is called on them for every injection, so one injector can
   * fill many presenters.
   */
  private final Provider<UserCenterModel> modelProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  public MinePresenterMembersInjector(
      Provider<UserCenterModel> modelProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    // The asserts only check when assertions are enabled; otherwise null providers are stored as
    // given.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
    assert implPreferencesHelperProvider != null;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    injectPresenter(instance);
  }

  public static MembersInjector<MinePresenter> create(
      Provider<UserCenterModel> modelProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new MinePresenterMembersInjector(modelProvider, preferencesHelperProvider, implPreferencesHelperProvider);
  }

  /**
   * The order is null check, then model, then preferencesHelper before implPreferencesHelper. The
   * presenter's requestBindInfo depends on the preferencesHelper set here.
   */
  public void injectPresenter(MinePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }

  public static void injectPreferencesHelper(
      MinePresenter instance, Provider<PreferencesHelper> preferencesHelperProvider) {
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * With a null instance, the provider's get() runs first and the field assignment then throws
   * NullPointerException.
   */
  public static void injectImplPreferencesHelper(
      MinePresenter instance, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    instance.implPreferencesHelper = implPreferencesHelperProvider.get();
  }
}
