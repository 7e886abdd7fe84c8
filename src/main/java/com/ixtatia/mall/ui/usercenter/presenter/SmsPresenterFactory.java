/*
 * Dagger factory for SmsPresenter, the one presenter here whose constructor needs an argument. It
 * therefore keeps a provider for that activity beside the members injector. create is a static
 * shortcut for the constructor.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() takes a fresh RxAppCompatActivity from activityProvider for the constructor. Members
 * are injected only after that.
 */
public final class SmsPresenterFactory implements Factory<SmsPresenter> {
  private final MembersInjector<SmsPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public SmsPresenterFactory(
      MembersInjector<SmsPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // Both checks run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SmsPresenter get() {
    // Members are injected after construction, so mModel is not yet set while the constructor
    // runs.
    return MembersInjectors.injectMembers(
        membersInjector, new SmsPresenter(activityProvider.get()));
  }

  public static Factory<SmsPresenter> create(
      MembersInjector<SmsPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new SmsPresenterFactory(membersInjector, activityProvider);
  }
}
