/*
 * Fills SmsOperatorActivity for Dagger: the SmsOperatorPresenter provider goes to the
 * base-activity helper, and a NoClearSPHelper from its provider is written to the noClearSpHelper
 * field. injectSpHelper writes that same noClearSpHelper field on its own.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.SmsOperatorPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class SmsOperatorActivityMembersInjector implements
        MembersInjector<SmsOperatorActivity> {
  private final Provider<SmsOperatorPresenter> presenterProvider;

  private final Provider<NoClearSPHelper> spHelperProvider;

  /**
   * The asserts check both providers only when assertions are enabled.
   */
  public SmsOperatorActivityMembersInjector(Provider<SmsOperatorPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert spHelperProvider != null;
    this.spHelperProvider = spHelperProvider;
  }

  public static MembersInjector<SmsOperatorActivity> create(Provider<SmsOperatorPresenter> presenterProvider, Provider<NoClearSPHelper> spHelperProvider) {
    return new SmsOperatorActivityMembersInjector(presenterProvider, spHelperProvider);
  }

  @Override
  public void injectMembers(SmsOperatorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // The target field is noClearSpHelper, not spHelper as in the sibling injectors.
    instance.noClearSpHelper = spHelperProvider.get();
  }

  /**
   * There is no null check on the instance, so null fails on the field write.
   */
  public static void injectSpHelper(SmsOperatorActivity instance, Provider<NoClearSPHelper> spHelperProvider) {
    instance.noClearSpHelper = spHelperProvider.get();
  }
}
