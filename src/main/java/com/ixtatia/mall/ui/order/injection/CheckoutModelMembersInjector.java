/*
 * Fills the two injected API service fields of an existing CheckoutModel from their providers. The
 * factory calls injectMembers after construction, and it sets both fields together. The static
 * inject methods each set a single field from a provider passed in. Each provider is asked again
 * on every injection, so whether models share a service instance depends on how the provider is
 * scoped.
 */
package com.ixtatia.mall.ui.order.injection;

import dagger.MembersInjector;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;

import javax.inject.Provider;

public final class CheckoutModelMembersInjector implements MembersInjector<CheckoutModel> {
  private final Provider<FinanceApiService> financeApiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  public CheckoutModelMembersInjector(
      Provider<FinanceApiService> financeApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider) {
    assert financeApiServiceProvider != null;
    this.financeApiServiceProvider = financeApiServiceProvider;
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public void injectMembers(CheckoutModel instance) {
    // A null model is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.financeApiService = financeApiServiceProvider.get();
    instance.userApiService = userApiServiceProvider.get();
  }

  public static MembersInjector<CheckoutModel> create(
      Provider<FinanceApiService> financeApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider) {
    return new CheckoutModelMembersInjector(financeApiServiceProvider, userApiServiceProvider);
  }

  /**
   * Sets only the finance field. Unlike injectMembers it has no null check, so a null instance
   * fails on the field write.
   */
  public static void injectFinanceApiService(
      CheckoutModel instance, Provider<FinanceApiService> financeApiServiceProvider) {
    instance.financeApiService = financeApiServiceProvider.get();
  }

  public static void injectUserApiService(
      CheckoutModel instance, Provider<UserApiService> userApiServiceProvider) {
    instance.userApiService = userApiServiceProvider.get();
  }
}
