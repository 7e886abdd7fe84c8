package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class AuthenticationModel_Factory implements a.a.e<AuthenticationModel> {
  private final a.g<AuthenticationModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public AuthenticationModel_Factory(
      a.g<AuthenticationModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AuthenticationModel get() {
    return a.a.j.a(
        membersInjector, new AuthenticationModel(provider.get()));
  }

  public static a.a.e<AuthenticationModel> create(
      a.g<AuthenticationModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new AuthenticationModel_Factory(membersInjector, provider);
  }
}
