/*
 * Member injector applied to an AuthFragmentModel after construction. injectMembers rejects a null
 * instance with NullPointerException, while the static helper sets the same field without that
 * check.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only authenticationApi on AuthFragmentModel, asking the provider again on every injectMembers
 * call.
 */
public final class AuthFragmentModelInjector implements MembersInjector<AuthFragmentModel> {
  private final Provider<AuthenticationApiService> authenticationApiProvider;

  public AuthFragmentModelInjector(Provider<AuthenticationApiService> authenticationApiProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is stored and fails
    // at its first get.
    assert authenticationApiProvider != null;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  public static MembersInjector<AuthFragmentModel> create(
      Provider<AuthenticationApiService> authenticationApiProvider) {
    return new AuthFragmentModelInjector(authenticationApiProvider);
  }

  @Override
  public void injectMembers(AuthFragmentModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because the provider is asked on each call, whether two models share one service depends on
    // that provider.
    instance.authenticationApi = authenticationApiProvider.get();
  }

  public static void injectAuthenticationApi(
      AuthFragmentModel instance, Provider<AuthenticationApiService> authenticationApiProvider) {
    instance.authenticationApi = authenticationApiProvider.get();
  }
}
