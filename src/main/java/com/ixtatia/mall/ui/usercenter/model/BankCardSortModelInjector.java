/*
 * Dagger members injector that sets the userApiService and financeApiService fields on a
 * BankCardSortModel from two providers.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankCardSortModelInjector implements MembersInjector<BankCardSortModel> {
  private final Provider<UserApiService> userApiProvider;

  private final Provider<FinanceApiService> financeApiProvider;

  public BankCardSortModelInjector(
      Provider<UserApiService> userApiProvider, Provider<FinanceApiService> financeApiProvider) {
    // Null providers are rejected only when assertions are enabled.
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert financeApiProvider != null;
    this.financeApiProvider = financeApiProvider;
  }

  public static MembersInjector<BankCardSortModel> create(
      Provider<UserApiService> userApiProvider, Provider<FinanceApiService> financeApiProvider) {
    return new BankCardSortModelInjector(userApiProvider, financeApiProvider);
  }

  @Override
  public void injectMembers(BankCardSortModel instance) {
    // A null model fails here with a clear message, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so whether a model gets a shared or a new service
    // depends on the providers.
    instance.userApiService = userApiProvider.get();
    instance.financeApiService = financeApiProvider.get();
  }

  /**
   * Sets only userApiService. It does not check instance for null, so a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectUserApiService(
      BankCardSortModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApiService = userApiProvider.get();
  }

  /**
   * Sets only financeApiService and leaves userApiService as it was.
   */
  public static void injectFinanceApiService(
      BankCardSortModel instance, Provider<FinanceApiService> financeApiProvider) {
    instance.financeApiService = financeApiProvider.get();
  }
}
