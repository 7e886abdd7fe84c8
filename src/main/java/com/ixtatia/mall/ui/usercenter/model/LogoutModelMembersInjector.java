/*
 * Gives a LogoutModel its UserApiService from a provider, through injectMembers or the static
 * injectUserApi helper.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only userApi on LogoutModel, asking the provider again on every injectMembers call.
 */
public final class LogoutModelMembersInjector implements MembersInjector<LogoutModel> {
  private final Provider<UserApiService> userApiProvider;

  public LogoutModelMembersInjector(Provider<UserApiService> userApiProvider) {
    // Only an assertion; when disabled, a null provider is stored and fails at the first get().
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<LogoutModel> create(Provider<UserApiService> userApiProvider) {
    return new LogoutModelMembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(LogoutModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userApi = userApiProvider.get();
  }

  /**
   * Skips the null check of injectMembers: get() runs first, then writing to a null instance
   * throws NullPointerException.
   */
  public static void injectUserApi(LogoutModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
