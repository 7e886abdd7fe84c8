package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class PasswordResetModel_Factory implements a.a.e<PasswordResetModel> {
  private final a.g<PasswordResetModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public PasswordResetModel_Factory(
      a.g<PasswordResetModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public PasswordResetModel get() {
    return a.a.j.a(
        membersInjector, new PasswordResetModel(provider.get()));
  }

  public static a.a.e<PasswordResetModel> create(
      a.g<PasswordResetModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new PasswordResetModel_Factory(membersInjector, provider);
  }
}
