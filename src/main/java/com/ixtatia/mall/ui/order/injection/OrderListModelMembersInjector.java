/*
 * Sets OrderListModel's finance service field from a provider. injectMembers, which the factory
 * calls after construction, checks the instance for null first. The static injectFinanceApiService
 * makes the same write without that check. The provider is asked again on each injection.
 */
package com.ixtatia.mall.ui.order.injection;

import dagger.MembersInjector;

import com.ixtatia.mall.api.FinanceApiService;

import javax.inject.Provider;

public final class OrderListModelMembersInjector implements MembersInjector<OrderListModel> {
  private final Provider<FinanceApiService> financeApiServiceProvider;

  public OrderListModelMembersInjector(Provider<FinanceApiService> financeApiServiceProvider) {
    assert financeApiServiceProvider != null;
    this.financeApiServiceProvider = financeApiServiceProvider;
  }

  @Override
  public void injectMembers(OrderListModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.financeApiService = financeApiServiceProvider.get();
  }

  public static MembersInjector<OrderListModel> create(
      Provider<FinanceApiService> financeApiServiceProvider) {
    return new OrderListModelMembersInjector(financeApiServiceProvider);
  }

  public static void injectFinanceApiService(
      OrderListModel instance, Provider<FinanceApiService> financeApiServiceProvider) {
    instance.financeApiService = financeApiServiceProvider.get();
  }
}
