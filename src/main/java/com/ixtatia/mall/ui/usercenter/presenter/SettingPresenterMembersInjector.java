/*
 * Completes a SettingPresenter after construction. It holds two providers: the LogoutModel
 * provider goes through the shared RxPresenter_MembersInjector.injectMModel, and the
 * ImplPreferencesHelper provider is read directly into the presenter's field. The static
 * injectPreferencesHelper sets only that one field.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.LogoutModel;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SettingPresenterMembersInjector implements MembersInjector<SettingPresenter> {
  private final Provider<LogoutModel> modelProvider;

  /**
   * This provider supplies the helper that logout clears. Its get() is called at injection time
   * and not on every logout.
   */
  private final Provider<ImplPreferencesHelper> preferencesProvider;

  public SettingPresenterMembersInjector(Provider<LogoutModel> modelProvider, Provider<ImplPreferencesHelper> preferencesProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    // Each assert guards its provider only when assertions are enabled at run time.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    injectSettingPresenter(instance);
  }

  public static MembersInjector<SettingPresenter> create(Provider<LogoutModel> modelProvider, Provider<ImplPreferencesHelper> preferencesProvider) {
    return new SettingPresenterMembersInjector(modelProvider, preferencesProvider);
  }

  public void injectSettingPresenter(SettingPresenter instance) {
    if (instance == null) {
      // A null instance throws before either provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }

        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    // The field is assigned from a provider call right away, while the model provider is passed on
    // unopened.
    instance.preferencesHelper = preferencesProvider.get();
  }

  /**
   * This static helper skips the null check and the model step, so only preferencesHelper is set,
   * and a null instance throws when the field is assigned.
   */
  public static void injectPreferencesHelper(SettingPresenter instance, Provider<ImplPreferencesHelper> preferencesProvider) {
    instance.preferencesHelper = preferencesProvider.get();
  }
}
