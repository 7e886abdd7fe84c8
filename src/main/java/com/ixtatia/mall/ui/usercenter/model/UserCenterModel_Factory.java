package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

public final class UserCenterModel_Factory implements a.a.e<UserCenterModel> {
  private final a.g<UserCenterModel> membersInjector;

  private final Provider<RxFragment> provider;

  public UserCenterModel_Factory(
      a.g<UserCenterModel> membersInjector, Provider<RxFragment> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserCenterModel get() {
    return a.a.j.a(
        membersInjector, new UserCenterModel(provider.get()));
  }

  public static a.a.e<UserCenterModel> create(
      a.g<UserCenterModel> membersInjector, Provider<RxFragment> provider) {
    return new UserCenterModel_Factory(membersInjector, provider);
  }
}
