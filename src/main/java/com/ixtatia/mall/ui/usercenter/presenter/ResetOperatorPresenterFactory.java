/*
 * Creates ResetOperatorPasswordPresenter objects for Dagger. Each get() call builds a new
 * presenter and runs the stored members injector on it, which supplies the OperatorModel before
 * the presenter is returned.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetOperatorPresenterFactory implements Factory<ResetOperatorPasswordPresenter> {
  private final MembersInjector<ResetOperatorPasswordPresenter> membersInjector;

  public ResetOperatorPresenterFactory(MembersInjector<ResetOperatorPasswordPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetOperatorPasswordPresenter get() {
    // The presenter's constructor takes no arguments, so all of its dependencies arrive through
    // the injector call.
    return MembersInjectors.injectMembers(membersInjector, new ResetOperatorPasswordPresenter());
  }

  public static Factory<ResetOperatorPasswordPresenter> create(MembersInjector<ResetOperatorPasswordPresenter> membersInjector) {
    return new ResetOperatorPresenterFactory(membersInjector);
  }
}
