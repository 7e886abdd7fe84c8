/*
 * Builds a CallRecordModel on every get() call: it takes an activity from the provider, runs the
 * constructor, then passes the new model through membersInjector so userApi is set before the
 * model is returned.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class CallRecordModelFactory implements dagger.internal.Factory<CallRecordModel> {
  private final dagger.MembersInjector<CallRecordModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public CallRecordModelFactory(
      dagger.MembersInjector<CallRecordModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CallRecordModel get() {
    // Injection runs only after the constructor, so the constructor must not touch userApi.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new CallRecordModel(provider.get()));
  }

  public static dagger.internal.Factory<CallRecordModel> create(
      dagger.MembersInjector<CallRecordModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new CallRecordModelFactory(membersInjector, provider);
  }
}
