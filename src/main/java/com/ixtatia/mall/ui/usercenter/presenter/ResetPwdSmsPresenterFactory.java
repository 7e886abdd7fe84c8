/*
 * Builds ResetPwdSmsPresenter objects for Dagger. Each get() call creates a new presenter and
 * passes it through the stored members injector, which supplies its SmsModel, before returning it.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPwdSmsPresenterFactory implements Factory<ResetPwdSmsPresenter> {
  private final MembersInjector<ResetPwdSmsPresenter> membersInjector;

  public ResetPwdSmsPresenterFactory(MembersInjector<ResetPwdSmsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPwdSmsPresenter get() {
    // No instance is cached, so every call returns a separate, freshly injected presenter.
    return MembersInjectors.injectMembers(membersInjector, new ResetPwdSmsPresenter());
  }

  public static Factory<ResetPwdSmsPresenter> create(MembersInjector<ResetPwdSmsPresenter> membersInjector) {
    return new ResetPwdSmsPresenterFactory(membersInjector);
  }
}
