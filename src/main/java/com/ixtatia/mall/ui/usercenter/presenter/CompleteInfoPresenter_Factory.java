/*
 * Hands Dagger a fresh CompleteInfoPresenter on each request, built with its empty constructor and
 * then passed through the member injector, which sets the injected fields afterwards.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CompleteInfoPresenter_Factory implements Factory<CompleteInfoPresenter> {
  private final MembersInjector<CompleteInfoPresenter> membersInjector;

  public CompleteInfoPresenter_Factory(MembersInjector<CompleteInfoPresenter> membersInjector) {
    // Enforced only when the JVM runs with assertions on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * No instance is kept; two calls give two presenters.
   */
  @Override
  public CompleteInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CompleteInfoPresenter());
  }

  public static Factory<CompleteInfoPresenter> create(
      MembersInjector<CompleteInfoPresenter> membersInjector) {
    return new CompleteInfoPresenter_Factory(membersInjector);
  }
}
