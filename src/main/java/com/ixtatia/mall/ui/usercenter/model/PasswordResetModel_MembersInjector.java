/*
 * Sets PasswordResetModel's userApi from a single provider, either through injectMembers on a
 * whole instance or through the static injectUserApi.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;

import javax.inject.Provider;

public final class PasswordResetModel_MembersInjector
    implements dagger.MembersInjector<PasswordResetModel> {
  private final Provider<UserApiService> userApiProvider;

  public PasswordResetModel_MembersInjector(Provider<UserApiService> userApiProvider) {
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static dagger.MembersInjector<PasswordResetModel> create(Provider<UserApiService> userApiProvider) {
    return new PasswordResetModel_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(PasswordResetModel instance) {
    // A null instance fails fast with NullPointerException. The constructor's check on the
    // provider runs only with assertions enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call.
    instance.userApi = userApiProvider.get();
  }

  public static void injectUserApi(PasswordResetModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
