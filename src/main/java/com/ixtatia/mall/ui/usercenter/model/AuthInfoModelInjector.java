/*
 * Fills the two service fields of AuthInfoModel after it is built. injectMembers rejects a null
 * instance and then sets both fields in a fixed order, authentication first. The two static
 * helpers each set one field and do not check the instance, so a null instance fails with
 * NullPointerException on the field write.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.BigDataApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets authenticationApi and bigDataApi on AuthInfoModel. Each injectMembers call asks both
 * providers again.
 */
public final class AuthInfoModelInjector implements MembersInjector<AuthInfoModel> {
  private final Provider<AuthenticationApiService> authenticationApiProvider;

  private final Provider<BigDataApiService> bigDataApiProvider;

  public AuthInfoModelInjector(
      Provider<AuthenticationApiService> authenticationApiProvider,
      Provider<BigDataApiService> bigDataApiProvider) {
    // Asserts run only when assertions are enabled; otherwise a null provider is stored and fails
    // at its first get.
    assert authenticationApiProvider != null;
    this.authenticationApiProvider = authenticationApiProvider;
    assert bigDataApiProvider != null;
    this.bigDataApiProvider = bigDataApiProvider;
  }

  public static MembersInjector<AuthInfoModel> create(
      Provider<AuthenticationApiService> authenticationApiProvider,
      Provider<BigDataApiService> bigDataApiProvider) {
    return new AuthInfoModelInjector(authenticationApiProvider, bigDataApiProvider);
  }

  @Override
  public void injectMembers(AuthInfoModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the first provider throws, bigDataApi is left unset.
    instance.authenticationApi = authenticationApiProvider.get();
    instance.bigDataApi = bigDataApiProvider.get();
  }

  public static void injectAuthenticationApi(
      AuthInfoModel instance, Provider<AuthenticationApiService> authenticationApiProvider) {
    instance.authenticationApi = authenticationApiProvider.get();
  }

  public static void injectBigDataApi(
      AuthInfoModel instance, Provider<BigDataApiService> bigDataApiProvider) {
    instance.bigDataApi = bigDataApiProvider.get();
  }
}
