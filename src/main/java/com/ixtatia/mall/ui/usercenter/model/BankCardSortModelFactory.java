/*
 * Dagger factory for BankCardSortModel. create only wraps the arguments, and each get builds and
 * injects a new model, so none is kept.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a BankCardSortModel with a fresh activity from activityProvider. It passes that model and
 * membersInjector to MembersInjectors.injectMembers and returns the result.
 */
public final class BankCardSortModelFactory implements Factory<BankCardSortModel> {
  private final MembersInjector<BankCardSortModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public BankCardSortModelFactory(
      MembersInjector<BankCardSortModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    // Asserts run only when assertions are enabled; otherwise a null argument is stored and fails
    // at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public BankCardSortModel get() {
    // The model receives its activity first and its service fields second, before the caller gets
    // it.
    return MembersInjectors.injectMembers(
        membersInjector, new BankCardSortModel(activityProvider.get()));
  }

  public static Factory<BankCardSortModel> create(
      MembersInjector<BankCardSortModel> membersInjector,
      Provider<RxAppCompatActivity> activityProvider) {
    return new BankCardSortModelFactory(membersInjector, activityProvider);
  }
}
