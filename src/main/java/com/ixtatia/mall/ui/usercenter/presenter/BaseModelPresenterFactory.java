package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaseModelPresenterFactory implements Factory<BaseModelPresenter> {
  private final MembersInjector<BaseModelPresenter> membersInjector;

  public BaseModelPresenterFactory(MembersInjector<BaseModelPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BaseModelPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BaseModelPresenter());
  }

  public static Factory<BaseModelPresenter> create(MembersInjector<BaseModelPresenter> membersInjector) {
    return new BaseModelPresenterFactory(membersInjector);
  }
}
