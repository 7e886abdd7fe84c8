/*
 * Supplies CheckLoginPresenter objects for Dagger. get() constructs a new presenter on every call
 * and passes it through the stored members injector before returning it.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaseModelPresenterFactory implements Factory<CheckLoginPresenter> {
  private final MembersInjector<CheckLoginPresenter> membersInjector;

  public BaseModelPresenterFactory(MembersInjector<CheckLoginPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CheckLoginPresenter get() {
    // There is no caching, so two calls give two separate presenters, each injected on its own.
    return MembersInjectors.injectMembers(membersInjector, new CheckLoginPresenter());
  }

  public static Factory<CheckLoginPresenter> create(MembersInjector<CheckLoginPresenter> membersInjector) {
    return new BaseModelPresenterFactory(membersInjector);
  }
}
