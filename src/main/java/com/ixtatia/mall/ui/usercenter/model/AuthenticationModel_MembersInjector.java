/*
 * Sets AuthenticationModel's authenticationApi and operatorApi fields from two providers captured
 * at construction. injectMembers fills both on a given instance, and the static
 * injectAuthenticationApi and injectOperatorApi each fill one, so a single field can be set on its
 * own.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.OperatorService;

import javax.inject.Provider;

public final class AuthenticationModel_MembersInjector
    implements dagger.MembersInjector<AuthenticationModel> {
  private final Provider<AuthenticationApiService> authenticationApiProvider;

  private final Provider<OperatorService> operatorApiProvider;

  public AuthenticationModel_MembersInjector(
      Provider<AuthenticationApiService> authenticationApiProvider,
      Provider<OperatorService> operatorApiProvider) {
    // The constructor's null checks are assertions, active only when the JVM runs with assertions
    // enabled.
    assert authenticationApiProvider != null;
    this.authenticationApiProvider = authenticationApiProvider;
    assert operatorApiProvider != null;
    this.operatorApiProvider = operatorApiProvider;
  }

  public static dagger.MembersInjector<AuthenticationModel> create(
      Provider<AuthenticationApiService> authenticationApiProvider,
      Provider<OperatorService> operatorApiProvider) {
    return new AuthenticationModel_MembersInjector(
        authenticationApiProvider, operatorApiProvider);
  }

  @Override
  public void injectMembers(AuthenticationModel instance) {
    // Rejecting null here gives a clear NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every call, so repeated injection may assign new objects,
    // depending on how each provider is scoped.
    instance.authenticationApi = authenticationApiProvider.get();
    instance.operatorApi = operatorApiProvider.get();
  }

  public static void injectAuthenticationApi(
      AuthenticationModel instance,
      Provider<AuthenticationApiService> authenticationApiProvider) {
    instance.authenticationApi = authenticationApiProvider.get();
  }

  public static void injectOperatorApi(
      AuthenticationModel instance, Provider<OperatorService> operatorApiProvider) {
    instance.operatorApi = operatorApiProvider.get();
  }
}
