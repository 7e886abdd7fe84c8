package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class OperatorModel_Factory implements a.a.e<OperatorModel> {
  private final a.g<OperatorModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public OperatorModel_Factory(
      a.g<OperatorModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public OperatorModel get() {
    return a.a.j.a(
        membersInjector, new OperatorModel(provider.get()));
  }

  public static a.a.e<OperatorModel> create(
      a.g<OperatorModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new OperatorModel_Factory(membersInjector, provider);
  }
}
