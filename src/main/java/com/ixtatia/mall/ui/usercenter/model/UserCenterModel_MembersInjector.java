/*
 * Fills UserCenterModel's userApi, financeApi and loanApi from three providers kept since
 * construction. injectMembers sets all three on one instance, while the static injectUserApi,
 * injectFinanceApi and injectLoanApi each set a single field on the given instance, using the
 * provider passed with it.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.api.UserApiService;

import javax.inject.Provider;

public final class UserCenterModel_MembersInjector implements dagger.MembersInjector<UserCenterModel> {
  private final Provider<UserApiService> userApiProvider;

  private final Provider<FinanceApiService> financeApiProvider;

  private final Provider<LoanApiService> loanApiProvider;

  public UserCenterModel_MembersInjector(
      Provider<UserApiService> userApiProvider,
      Provider<FinanceApiService> financeApiProvider,
      Provider<LoanApiService> loanApiProvider) {
    // Each provider is checked for null only when Java assertions are enabled. Otherwise a null
    // slips through and fails on injection.
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert financeApiProvider != null;
    this.financeApiProvider = financeApiProvider;
    assert loanApiProvider != null;
    this.loanApiProvider = loanApiProvider;
  }

  public static dagger.MembersInjector<UserCenterModel> create(
      Provider<UserApiService> userApiProvider,
      Provider<FinanceApiService> financeApiProvider,
      Provider<LoanApiService> loanApiProvider) {
    return new UserCenterModel_MembersInjector(
        userApiProvider, financeApiProvider, loanApiProvider);
  }

  @Override
  public void injectMembers(UserCenterModel instance) {
    // A null target throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in declaration order from fresh provider calls, so re-injecting may swap
    // in different objects depending on provider scope.
    instance.userApi = userApiProvider.get();
    instance.financeApi = financeApiProvider.get();
    instance.loanApi = loanApiProvider.get();
  }

  public static void injectUserApi(
      UserCenterModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }

  public static void injectFinanceApi(
      UserCenterModel instance, Provider<FinanceApiService> financeApiProvider) {
    instance.financeApi = financeApiProvider.get();
  }

  public static void injectLoanApi(
      UserCenterModel instance, Provider<LoanApiService> loanApiProvider) {
    instance.loanApi = loanApiProvider.get();
  }
}
