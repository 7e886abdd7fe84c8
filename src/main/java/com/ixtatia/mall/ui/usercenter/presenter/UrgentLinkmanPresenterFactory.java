/*
 * Creates UrgentLinkmanPresenter objects for Dagger, constructing each with no arguments and then
 * letting the member injector set its injected fields, which the constructor cannot yet see.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UrgentLinkmanPresenterFactory implements Factory<UrgentLinkmanPresenter> {
  private final MembersInjector<UrgentLinkmanPresenter> membersInjector;

  public UrgentLinkmanPresenterFactory(MembersInjector<UrgentLinkmanPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UrgentLinkmanPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UrgentLinkmanPresenter());
  }

  /**
   * Static helper returning the factory behind the Factory interface.
   */
  public static Factory<UrgentLinkmanPresenter> create(
      MembersInjector<UrgentLinkmanPresenter> membersInjector) {
    return new UrgentLinkmanPresenterFactory(membersInjector);
  }
}
