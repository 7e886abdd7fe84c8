/*
 * Builds BankDetailPresenter instances for the injection graph. The constructor gets an activity
 * read from activityProvider, and the members injector then fills the remaining fields before the
 * object is handed out. Both providers are stored once and read again on every get().
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces BankDetailPresenter. Each get() builds a new instance with a
 * fresh activityProvider.get() and returns it only after members are injected.
 */
public final class BankDetailPresenterFactory implements Factory<BankDetailPresenter> {
  private final MembersInjector<BankDetailPresenter> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public BankDetailPresenterFactory(
      MembersInjector<BankDetailPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    // These asserts run only when assertions are enabled. Without them a null provider is stored
    // and fails later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BankDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BankDetailPresenter(activityProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<BankDetailPresenter> create(
      MembersInjector<BankDetailPresenter> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BankDetailPresenterFactory(membersInjector, activityProvider);
  }
}
