package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class ActivityModelFactory implements a.a.e<CallRecordModel> {
  private final a.g<CallRecordModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public ActivityModelFactory(
      a.g<CallRecordModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CallRecordModel get() {
    return a.a.j.a(
        membersInjector, new CallRecordModel(provider.get()));
  }

  public static a.a.e<CallRecordModel> create(
      a.g<CallRecordModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new ActivityModelFactory(membersInjector, provider);
  }
}
