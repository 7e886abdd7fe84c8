/*
 * Gives Dagger a new CreditPresenter per call, made by its no-argument constructor and then handed
 * to the member injector, so injected fields are set only after construction ends.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CreditPresenter_Factory implements Factory<CreditPresenter> {
  private final MembersInjector<CreditPresenter> membersInjector;

  public CreditPresenter_Factory(MembersInjector<CreditPresenter> membersInjector) {
    // Active only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CreditPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CreditPresenter());
  }

  public static Factory<CreditPresenter> create(
      MembersInjector<CreditPresenter> membersInjector) {
    return new CreditPresenter_Factory(membersInjector);
  }
}
