/*
 * Fills the two API fields of an OrderTaskModel from their providers, both at once through
 * injectMembers or singly through the static helpers.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.FinanceApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets authenticationApi and financeApi on OrderTaskModel. Each injectMembers call asks both
 * providers again.
 */
public final class OrderTaskModelInjector implements MembersInjector<OrderTaskModel> {
  private final Provider<AuthenticationApiService> authenticationApiProvider;

  private final Provider<FinanceApiService> financeApiProvider;

  public OrderTaskModelInjector(
      Provider<AuthenticationApiService> authenticationApiProvider,
      Provider<FinanceApiService> financeApiProvider) {
    // Checked only with assertions enabled; otherwise a null provider is stored and fails at its
    // first get().
    assert authenticationApiProvider != null;
    this.authenticationApiProvider = authenticationApiProvider;
    assert financeApiProvider != null;
    this.financeApiProvider = financeApiProvider;
  }

  public static MembersInjector<OrderTaskModel> create(
      Provider<AuthenticationApiService> authenticationApiProvider,
      Provider<FinanceApiService> financeApiProvider) {
    return new OrderTaskModelInjector(authenticationApiProvider, financeApiProvider);
  }

  @Override
  public void injectMembers(OrderTaskModel instance) {
    // The null check runs before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // authenticationApi is written before financeApi, so if the first get() throws, financeApi
    // stays unset.
    instance.authenticationApi = authenticationApiProvider.get();
    instance.financeApi = financeApiProvider.get();
  }

  /**
   * No null check: for a null instance the provider is still asked, then the field write throws
   * NullPointerException.
   */
  public static void injectAuthenticationApi(
      OrderTaskModel instance, Provider<AuthenticationApiService> authenticationApiProvider) {
    instance.authenticationApi = authenticationApiProvider.get();
  }

  public static void injectFinanceApi(
      OrderTaskModel instance, Provider<FinanceApiService> financeApiProvider) {
    instance.financeApi = financeApiProvider.get();
  }
}
