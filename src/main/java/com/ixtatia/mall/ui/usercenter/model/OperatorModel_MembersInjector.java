/*
 * Fills OperatorModel's operatorApi and authenticationApi from two providers held since
 * construction. injectMembers sets both on one instance; the static injectOperatorApi and
 * injectAuthenticationApi each set one field on the instance passed in.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.OperatorService;

import javax.inject.Provider;

public final class OperatorModel_MembersInjector implements dagger.MembersInjector<OperatorModel> {
  private final Provider<OperatorService> operatorApiProvider;

  private final Provider<AuthenticationApiService> authenticationApiProvider;

  public OperatorModel_MembersInjector(
      Provider<OperatorService> operatorApiProvider,
      Provider<AuthenticationApiService> authenticationApiProvider) {
    // These are assertions only, so without assertions enabled a null provider is kept and fails
    // when a field is injected.
    assert operatorApiProvider != null;
    this.operatorApiProvider = operatorApiProvider;
    assert authenticationApiProvider != null;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  public static dagger.MembersInjector<OperatorModel> create(
      Provider<OperatorService> operatorApiProvider,
      Provider<AuthenticationApiService> authenticationApiProvider) {
    return new OperatorModel_MembersInjector(operatorApiProvider, authenticationApiProvider);
  }

  @Override
  public void injectMembers(OperatorModel instance) {
    // A null target is refused with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in declaration order, each from a fresh provider call.
    instance.operatorApi = operatorApiProvider.get();
    instance.authenticationApi = authenticationApiProvider.get();
  }

  public static void injectOperatorApi(
      OperatorModel instance, Provider<OperatorService> operatorApiProvider) {
    instance.operatorApi = operatorApiProvider.get();
  }

  public static void injectAuthenticationApi(
      OperatorModel instance,
      Provider<AuthenticationApiService> authenticationApiProvider) {
    instance.authenticationApi = authenticationApiProvider.get();
  }
}
