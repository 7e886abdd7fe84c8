package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class LogoutModel_Factory implements a.a.e<LogoutModel> {
  private final a.g<LogoutModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public LogoutModel_Factory(
      a.g<LogoutModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public LogoutModel get() {
    return a.a.j.a(
        membersInjector, new LogoutModel(provider.get()));
  }

  public static a.a.e<LogoutModel> create(
      a.g<LogoutModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new LogoutModel_Factory(membersInjector, provider);
  }
}
