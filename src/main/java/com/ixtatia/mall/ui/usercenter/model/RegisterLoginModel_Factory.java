package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class RegisterLoginModel_Factory implements a.a.e<RegisterLoginModel> {
  private final a.g<RegisterLoginModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public RegisterLoginModel_Factory(
      a.g<RegisterLoginModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public RegisterLoginModel get() {
    return a.a.j.a(
        membersInjector, new RegisterLoginModel(provider.get()));
  }

  public static a.a.e<RegisterLoginModel> create(
      a.g<RegisterLoginModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new RegisterLoginModel_Factory(membersInjector, provider);
  }
}
