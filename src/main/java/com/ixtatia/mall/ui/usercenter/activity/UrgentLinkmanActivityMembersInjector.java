/*
 * Injects UrgentLinkmanActivity for Dagger with two values: its UrgentLinkmanPresenter through the
 * base-activity helper, and a NoClearSPHelper in the spHelper field. injectMembers does both, in
 * that order, after a null check; injectSpHelper does only the field.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.UrgentLinkmanPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class UrgentLinkmanActivityMembersInjector implements
        MembersInjector<UrgentLinkmanActivity> {
  private final Provider<UrgentLinkmanPresenter> presenterProvider;

  /**
   * Resolved with get only during injection, not when the injector is built.
   */
  private final Provider<NoClearSPHelper> spHelperProvider;

  public UrgentLinkmanActivityMembersInjector(Provider<UrgentLinkmanPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<UrgentLinkmanActivity> create(Provider<UrgentLinkmanPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    return new UrgentLinkmanActivityMembersInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(UrgentLinkmanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // There is one get call per injection, and a second injection overwrites the field.
    instance.spHelper = spHelperProvider.get();
  }

  /**
   * Uses the provider argument rather than the stored field, and skips the null check.
   */
  public static void injectSpHelper(UrgentLinkmanActivity instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
