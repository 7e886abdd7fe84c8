/*
 * Dagger members injector that fills BindCardModel's two service fields from providers.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets userApi and financeApi on BindCardModel. Each injectMembers call asks both providers
 * again.
 */
public final class BindCardModelInjector implements MembersInjector<BindCardModel> {
  /**
   * Source for userApi, the service used by the popup and user-info calls.
   */
  private final Provider<UserApiService> userApiProvider;

  /**
   * Source for financeApi, the service used by every card call.
   */
  private final Provider<FinanceApiService> financeApiProvider;

  public BindCardModelInjector(
      Provider<UserApiService> userApiProvider, Provider<FinanceApiService> financeApiProvider) {
    // Null providers are rejected only when assertions are enabled.
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert financeApiProvider != null;
    this.financeApiProvider = financeApiProvider;
  }

  public static MembersInjector<BindCardModel> create(
      Provider<UserApiService> userApiProvider, Provider<FinanceApiService> financeApiProvider) {
    return new BindCardModelInjector(userApiProvider, financeApiProvider);
  }

  @Override
  public void injectMembers(BindCardModel instance) {
    // A null model is rejected with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // userApi is set before financeApi. If userApiProvider throws, neither field is assigned.
    instance.userApi = userApiProvider.get();
    instance.financeApi = financeApiProvider.get();
  }

  /**
   * Sets only the userApi field. There is no null check on instance, so a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectUserApiService(
      BindCardModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }

  /**
   * Sets only financeApi and leaves userApi unchanged.
   */
  public static void injectFinanceApiService(
      BindCardModel instance, Provider<FinanceApiService> financeApiProvider) {
    instance.financeApi = financeApiProvider.get();
  }
}
