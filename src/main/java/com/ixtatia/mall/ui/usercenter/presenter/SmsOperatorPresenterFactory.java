/*
 * Provides Dagger with SmsOperatorPresenter objects: an empty-constructor instance first, then
 * member injection, so injected fields are unavailable inside the constructor.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SmsOperatorPresenterFactory implements Factory<SmsOperatorPresenter> {
  private final MembersInjector<SmsOperatorPresenter> membersInjector;

  public SmsOperatorPresenterFactory(MembersInjector<SmsOperatorPresenter> membersInjector) {
    // Enforced only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Every call yields a separate presenter; none is stored.
   */
  @Override
  public SmsOperatorPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SmsOperatorPresenter());
  }

  public static Factory<SmsOperatorPresenter> create(
      MembersInjector<SmsOperatorPresenter> membersInjector) {
    return new SmsOperatorPresenterFactory(membersInjector);
  }
}
