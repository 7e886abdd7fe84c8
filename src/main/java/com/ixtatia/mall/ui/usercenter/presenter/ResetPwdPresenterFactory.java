/*
 * Makes a new ResetPwdPresenter per request and then runs the member injector on it;
 * ResetPwdPresenterMembersInjector in this package is one such injector, setting the model.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPwdPresenterFactory implements Factory<ResetPwdPresenter> {
  private final MembersInjector<ResetPwdPresenter> membersInjector;

  public ResetPwdPresenterFactory(MembersInjector<ResetPwdPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Nothing is cached; each call constructs and injects again.
   */
  @Override
  public ResetPwdPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ResetPwdPresenter());
  }

  public static Factory<ResetPwdPresenter> create(
      MembersInjector<ResetPwdPresenter> membersInjector) {
    return new ResetPwdPresenterFactory(membersInjector);
  }
}
