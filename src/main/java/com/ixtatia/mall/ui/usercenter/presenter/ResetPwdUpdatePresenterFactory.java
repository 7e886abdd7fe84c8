/*
 * Builds ResetPwdUpdatePresenter objects for Dagger. Each get() call constructs a new presenter
 * and runs the stored members injector on it, which sets its RegisterLoginModel, before returning
 * it.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPwdUpdatePresenterFactory implements Factory<ResetPwdUpdatePresenter> {
  private final MembersInjector<ResetPwdUpdatePresenter> membersInjector;

  public ResetPwdUpdatePresenterFactory(MembersInjector<ResetPwdUpdatePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPwdUpdatePresenter get() {
    // Nothing is cached, so repeated calls yield distinct presenters that are injected separately.
    return MembersInjectors.injectMembers(membersInjector, new ResetPwdUpdatePresenter());
  }

  public static Factory<ResetPwdUpdatePresenter> create(MembersInjector<ResetPwdUpdatePresenter> membersInjector) {
    return new ResetPwdUpdatePresenterFactory(membersInjector);
  }
}
