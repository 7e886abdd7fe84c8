/*
 * Builds LoginPresenter objects for Dagger in two steps, construction and then member injection,
 * so the presenter's injected fields are still unset inside its constructor.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter());
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector) {
    return new LoginPresenterFactory(membersInjector);
  }
}
