/*
 * Hands out RegisterPresenter objects to Dagger: each is constructed without arguments and only
 * then injected, so its fields are filled after the constructor.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;

  public RegisterPresenterFactory(MembersInjector<RegisterPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * A fresh presenter per call; the factory keeps no instance.
   */
  @Override
  public RegisterPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new RegisterPresenter());
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector) {
    return new RegisterPresenterFactory(membersInjector);
  }
}
