/*
 * Supplies a new CheckLoginPresenter on each get(). It runs the no-argument constructor, then the
 * members injector sets the model before the instance is returned.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CheckLoginPresenterFactory implements Factory<CheckLoginPresenter> {
  private final MembersInjector<CheckLoginPresenter> membersInjector;

  public CheckLoginPresenterFactory(MembersInjector<CheckLoginPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * There is no scoping, so each screen that asks receives its own presenter.
   */
  @Override
  public CheckLoginPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CheckLoginPresenter());
  }

  public static Factory<CheckLoginPresenter> create(
      MembersInjector<CheckLoginPresenter> membersInjector) {
    return new CheckLoginPresenterFactory(membersInjector);
  }
}
