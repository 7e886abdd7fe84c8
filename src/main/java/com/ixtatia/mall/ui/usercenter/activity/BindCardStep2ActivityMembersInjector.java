/*
 * Injects BindCardStep2Activity for Dagger by keeping one BindCardPresenter provider and passing
 * it to the base-activity presenter helper each time injectMembers runs.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.usercenter.presenter.BindCardPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class BindCardStep2ActivityMembersInjector implements
        MembersInjector<BindCardStep2Activity> {
  private final Provider<BindCardPresenter> presenterProvider;

  /**
   * With assertions disabled, a null provider is not caught here.
   */
  public BindCardStep2ActivityMembersInjector(Provider<BindCardPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<BindCardStep2Activity> create(Provider<BindCardPresenter> presenterProvider) {
    return new BindCardStep2ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindCardStep2Activity instance) {
    // Null instances fail fast with a NullPointerException that carries a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
