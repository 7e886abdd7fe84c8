/*
 * Gives an SmsModel its UserApiService from a provider, through injectMembers or the static
 * injectUserApi.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only userApi on SmsModel, asking the provider again on every injectMembers call.
 */
public final class SmsModelMembersInjector implements MembersInjector<SmsModel> {
  private final Provider<UserApiService> userApiProvider;

  public SmsModelMembersInjector(Provider<UserApiService> userApiProvider) {
    // Checked only when assertions are on; otherwise a null provider fails at its first get().
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<SmsModel> create(Provider<UserApiService> userApiProvider) {
    return new SmsModelMembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(SmsModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userApi = userApiProvider.get();
  }

  /**
   * No null check: get() is still called, then the write to a null instance throws
   * NullPointerException.
   */
  public static void injectUserApi(SmsModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
