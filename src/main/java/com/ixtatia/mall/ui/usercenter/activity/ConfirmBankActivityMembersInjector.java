/*
 * Injects ConfirmBankActivity for Dagger, reusing BindCardPresenter as its presenter type; the
 * provider is stored once and handed to the base-activity helper on each injectMembers call.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BindCardPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class ConfirmBankActivityMembersInjector implements
        MembersInjector<ConfirmBankActivity> {
  /**
   * Not dereferenced in this class; it is only passed along.
   */
  private final Provider<BindCardPresenter> presenterProvider;

  public ConfirmBankActivityMembersInjector(Provider<BindCardPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static MembersInjector<ConfirmBankActivity> create(Provider<BindCardPresenter> presenterProvider) {
    return new ConfirmBankActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmBankActivity instance) {
    // A null target throws here with a fixed message instead of reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
