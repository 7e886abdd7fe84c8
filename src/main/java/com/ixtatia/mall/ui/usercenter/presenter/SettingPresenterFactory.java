/*
 * Creates SettingPresenter objects for Dagger. get() builds a new presenter each time and runs the
 * stored members injector on it, which sets both the model and the preferences helper.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;

  public SettingPresenterFactory(MembersInjector<SettingPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SettingPresenter get() {
    // Each call returns a distinct, freshly injected presenter.
    return MembersInjectors.injectMembers(membersInjector, new SettingPresenter());
  }

  public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector) {
    return new SettingPresenterFactory(membersInjector);
  }
}
