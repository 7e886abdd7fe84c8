/*
 * Supplies a new BankInfoPresenter on each get(). The no-argument constructor runs first, then the
 * members injector sets the model before the instance is returned.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BankInfoPresenterFactory implements Factory<BankInfoPresenter> {
  private final MembersInjector<BankInfoPresenter> membersInjector;

  public BankInfoPresenterFactory(MembersInjector<BankInfoPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * There is no scoping, so two get() calls give two separate presenters.
   */
  @Override
  public BankInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BankInfoPresenter());
  }

  public static Factory<BankInfoPresenter> create(
      MembersInjector<BankInfoPresenter> membersInjector) {
    return new BankInfoPresenterFactory(membersInjector);
  }
}
