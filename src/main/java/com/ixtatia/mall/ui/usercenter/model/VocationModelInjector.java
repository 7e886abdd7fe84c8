/*
 * Dagger members injector that sets VocationModel's authenticationApi field from a provider.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VocationModelInjector implements MembersInjector<VocationModel> {
  /**
   * The only provider, since VocationModel has one injected field.
   */
  private final Provider<AuthenticationApiService> authenticationApiProvider;

  public VocationModelInjector(Provider<AuthenticationApiService> authenticationApiProvider) {
    // Null is rejected only when assertions are enabled.
    assert authenticationApiProvider != null;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  public static MembersInjector<VocationModel> create(
      Provider<AuthenticationApiService> authenticationApiProvider) {
    return new VocationModelInjector(authenticationApiProvider);
  }

  @Override
  public void injectMembers(VocationModel instance) {
    // A null model fails here, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so the service instance depends on how the
    // provider is scoped.
    instance.authenticationApi = authenticationApiProvider.get();
  }

  /**
   * Does the same assignment as injectMembers, without the null check on instance.
   */
  public static void injectAuthenticationApi(
      VocationModel instance, Provider<AuthenticationApiService> authenticationApiProvider) {
    instance.authenticationApi = authenticationApiProvider.get();
  }
}
