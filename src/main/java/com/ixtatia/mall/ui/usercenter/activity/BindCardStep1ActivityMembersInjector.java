/*
 * Gives BindCardStep1Activity its BindCardPresenter through Dagger's MembersInjector; the stored
 * provider is forwarded unchanged to the base-activity helper on every injectMembers call.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BindCardPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class BindCardStep1ActivityMembersInjector implements
        MembersInjector<BindCardStep1Activity> {
  /**
   * This is the same presenter type that the second bind-card step and the confirm-bank screen
   * use.
   */
  private final Provider<BindCardPresenter> presenterProvider;

  public BindCardStep1ActivityMembersInjector(Provider<BindCardPresenter> presenterProvider) {
    assert presenterProvider != null;
    // A null provider is only caught when assertions are enabled.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindCardStep1Activity> create(Provider<BindCardPresenter> presenterProvider) {
    return new BindCardStep1ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindCardStep1Activity instance) {
    // A null activity stops here, before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
