package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class AccountModel_Factory implements a.a.e<AccountModel> {
  private final a.g<AccountModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public AccountModel_Factory(
      a.g<AccountModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public AccountModel get() {
    return a.a.j.a(
        membersInjector, new AccountModel(provider.get()));
  }

  public static a.a.e<AccountModel> create(
      a.g<AccountModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new AccountModel_Factory(membersInjector, provider);
  }
}
