/*
 * Supplies a new MinePresenter each time Dagger asks; its fields come from the member injector
 * once the empty constructor has returned.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MinePresenterFactory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  public MinePresenterFactory(MembersInjector<MinePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * No caching here: every call constructs and injects another presenter.
   */
  @Override
  public MinePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MinePresenter());
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector) {
    return new MinePresenterFactory(membersInjector);
  }
}
