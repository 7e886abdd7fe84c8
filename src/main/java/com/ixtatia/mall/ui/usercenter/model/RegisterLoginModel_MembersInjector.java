/*
 * Fills RegisterLoginModel's userApi from one provider, either via injectMembers for a whole
 * instance or via the static injectUserApi for the same field on its own.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;

import javax.inject.Provider;

public final class RegisterLoginModel_MembersInjector
    implements dagger.MembersInjector<RegisterLoginModel> {
  private final Provider<UserApiService> userApiProvider;

  public RegisterLoginModel_MembersInjector(Provider<UserApiService> userApiProvider) {
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static dagger.MembersInjector<RegisterLoginModel> create(Provider<UserApiService> userApiProvider) {
    return new RegisterLoginModel_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(RegisterLoginModel instance) {
    // A null instance is rejected before the provider is touched. The constructor's provider check
    // needs assertions enabled to run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userApi = userApiProvider.get();
  }

  public static void injectUserApi(RegisterLoginModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
