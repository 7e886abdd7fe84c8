/*
 * Supplies a new BankSortPresenter on each get(). It builds the presenter with its no-argument
 * constructor and injects the model before returning it.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BankSortPresenterFactory implements Factory<BankSortPresenter> {
  private final MembersInjector<BankSortPresenter> membersInjector;

  public BankSortPresenterFactory(MembersInjector<BankSortPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * There is no caching, so every call yields a separate presenter with its own model reference.
   */
  @Override
  public BankSortPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BankSortPresenter());
  }

  public static Factory<BankSortPresenter> create(
      MembersInjector<BankSortPresenter> membersInjector) {
    return new BankSortPresenterFactory(membersInjector);
  }
}
