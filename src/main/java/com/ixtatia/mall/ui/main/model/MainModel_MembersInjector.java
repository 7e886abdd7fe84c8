/*
 * Sets MainModel's injected userApi field from a provider, either on a whole instance through
 * injectMembers or on its own through injectUserApi.
 */
package com.ixtatia.mall.ui.main.model;

import com.ixtatia.mall.api.UserApiService;

import javax.inject.Provider;

public final class MainModel_MembersInjector implements dagger.MembersInjector<MainModel> {
  private final Provider<UserApiService> userApiProvider;

  public MainModel_MembersInjector(Provider<UserApiService> userApiProvider) {
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static dagger.MembersInjector<MainModel> create(Provider<UserApiService> userApiProvider) {
    return new MainModel_MembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(MainModel instance) {
    // A null instance is rejected up front, so the error names the cause instead of failing on a
    // bare field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on every injection.
    instance.userApi = userApiProvider.get();
  }

  public static void injectUserApi(MainModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
