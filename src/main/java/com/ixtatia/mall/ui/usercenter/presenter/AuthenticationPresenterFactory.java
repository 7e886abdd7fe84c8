/*
 * Builds AuthenticationPresenter objects for Dagger. Each get() call creates a new presenter with
 * its no-argument constructor and runs the stored members injector on it before returning it, so
 * no instance is cached or shared.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthenticationPresenterFactory implements Factory<AuthenticationPresenter> {
  private final MembersInjector<AuthenticationPresenter> membersInjector;

  public AuthenticationPresenterFactory(MembersInjector<AuthenticationPresenter> membersInjector) {
    // The assert only checks when assertions are enabled at run time, so otherwise a null injector
    // is stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AuthenticationPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AuthenticationPresenter());
  }

  public static Factory<AuthenticationPresenter> create(MembersInjector<AuthenticationPresenter> membersInjector) {
    return new AuthenticationPresenterFactory(membersInjector);
  }
}
