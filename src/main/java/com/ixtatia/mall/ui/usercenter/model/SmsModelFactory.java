/*
 * Supplies SmsModel instances for dependency injection; each get() builds a new model around a
 * fresh activity and hands it to the stored MembersInjector before returning it.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a SmsModel with a fresh activity from activityProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class SmsModelFactory implements Factory<SmsModel> {
  private final MembersInjector<SmsModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public SmsModelFactory(
      MembersInjector<SmsModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Assertions only; with them off a null argument is kept and fails when get() first uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SmsModel get() {
    // userApi is only set after the constructor returns, so the SmsModel constructor must not use
    // it.
    return MembersInjectors.injectMembers(
        membersInjector, new SmsModel(activityProvider.get()));
  }

  public static Factory<SmsModel> create(
      MembersInjector<SmsModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new SmsModelFactory(membersInjector, activityProvider);
  }
}
