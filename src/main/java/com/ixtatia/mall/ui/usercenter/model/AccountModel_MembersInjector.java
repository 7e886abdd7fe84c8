/*
 * Fills the injected fields of an existing AccountModel from two providers. injectMembers sets
 * both fields in one pass, while the static injectUserApi and injectFinanceApi set one field each;
 * create and the constructor only capture the providers.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;

import javax.inject.Provider;

public final class AccountModel_MembersInjector implements dagger.MembersInjector<AccountModel> {
  private final Provider<UserApiService> userApiProvider;

  private final Provider<FinanceApiService> financeApiProvider;

  public AccountModel_MembersInjector(
      Provider<UserApiService> userApiProvider,
      Provider<FinanceApiService> financeApiProvider) {
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert financeApiProvider != null;
    this.financeApiProvider = financeApiProvider;
  }

  public static dagger.MembersInjector<AccountModel> create(
      Provider<UserApiService> userApiProvider,
      Provider<FinanceApiService> financeApiProvider) {
    return new AccountModel_MembersInjector(userApiProvider, financeApiProvider);
  }

  @Override
  public void injectMembers(AccountModel instance) {
    // A null target is rejected up front with NullPointerException rather than failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so the model gets whatever object each provider hands
    // out at that moment.
    instance.userApi = userApiProvider.get();
    instance.financeApi = financeApiProvider.get();
  }

  public static void injectUserApi(
      AccountModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }

  public static void injectFinanceApi(
      AccountModel instance, Provider<FinanceApiService> financeApiProvider) {
    instance.financeApi = financeApiProvider.get();
  }
}
