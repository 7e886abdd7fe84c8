/*
 * Gives a LinkmanModel its AuthenticationApiService, either through the MembersInjector interface
 * with a null check or through a static helper without one.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only authenticationApi on LinkmanModel, asking the provider again on every injectMembers call.
 */
public final class LinkmanModelMembersInjector implements MembersInjector<LinkmanModel> {
  private final Provider<AuthenticationApiService> authenticationApiProvider;

  public LinkmanModelMembersInjector(Provider<AuthenticationApiService> authenticationApiProvider) {
    // Assertions only; with them off a null provider is kept and injectMembers then fails on
    // get().
    assert authenticationApiProvider != null;
    this.authenticationApiProvider = authenticationApiProvider;
  }

  public static MembersInjector<LinkmanModel> create(
      Provider<AuthenticationApiService> authenticationApiProvider) {
    return new LinkmanModelMembersInjector(authenticationApiProvider);
  }

  @Override
  public void injectMembers(LinkmanModel instance) {
    // Throws before the provider is asked, so a null instance costs no provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.authenticationApi = authenticationApiProvider.get();
  }

  /**
   * The provider is still asked for a null instance; the NullPointerException comes at the field
   * write.
   */
  public static void injectAuthenticationApi(
      LinkmanModel instance, Provider<AuthenticationApiService> authenticationApiProvider) {
    instance.authenticationApi = authenticationApiProvider.get();
  }
}
