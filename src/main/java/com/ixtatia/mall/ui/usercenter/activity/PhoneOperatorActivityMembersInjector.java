/*
 * Fills PhoneOperatorActivity for Dagger in two steps: the PhoneOperatorPresenter provider goes to
 * the base-activity helper, then a NoClearSPHelper from its provider is written to the spHelper
 * field. injectSpHelper repeats only that second step, for callers that need it alone.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.PhoneOperatorPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class PhoneOperatorActivityMembersInjector implements
        MembersInjector<PhoneOperatorActivity> {
  private final Provider<PhoneOperatorPresenter> presenterProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  /**
   * The asserts guard both providers only when assertions are enabled.
   */
  public PhoneOperatorActivityMembersInjector(Provider<PhoneOperatorPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<PhoneOperatorActivity> create(Provider<PhoneOperatorPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    return new PhoneOperatorActivityMembersInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(PhoneOperatorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // get is called once per injection, and the result replaces any earlier spHelper value.
    instance.spHelper = spHelperProvider.get();
  }

  /**
   * Unlike injectMembers, this method has no null check on the instance.
   */
  public static void injectSpHelper(PhoneOperatorActivity instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.spHelper = spHelperProvider.get();
  }
}
