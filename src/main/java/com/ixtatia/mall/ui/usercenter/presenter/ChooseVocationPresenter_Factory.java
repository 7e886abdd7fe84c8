/*
 * Creates ChooseVocationPresenter objects for Dagger: the no-argument constructor runs first, then
 * the member injector fills its injected fields, so the constructor cannot use them.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChooseVocationPresenter_Factory implements Factory<ChooseVocationPresenter> {
  private final MembersInjector<ChooseVocationPresenter> membersInjector;

  public ChooseVocationPresenter_Factory(MembersInjector<ChooseVocationPresenter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Each call returns a new, injected presenter; nothing is cached here.
   */
  @Override
  public ChooseVocationPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ChooseVocationPresenter());
  }

  public static Factory<ChooseVocationPresenter> create(
      MembersInjector<ChooseVocationPresenter> membersInjector) {
    return new ChooseVocationPresenter_Factory(membersInjector);
  }
}
