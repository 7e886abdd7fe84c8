/*
 * Produces PhoneOperatorPresenter instances for Dagger by calling the no-argument constructor and
 * then letting the member injector fill the injected fields, which the constructor therefore
 * cannot read.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PhoneOperatorPresenterFactory implements Factory<PhoneOperatorPresenter> {
  private final MembersInjector<PhoneOperatorPresenter> membersInjector;

  public PhoneOperatorPresenterFactory(MembersInjector<PhoneOperatorPresenter> membersInjector) {
    // Runs only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PhoneOperatorPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PhoneOperatorPresenter());
  }

  /**
   * Static entry point that wraps the injector in a new factory.
   */
  public static Factory<PhoneOperatorPresenter> create(
      MembersInjector<PhoneOperatorPresenter> membersInjector) {
    return new PhoneOperatorPresenterFactory(membersInjector);
  }
}
