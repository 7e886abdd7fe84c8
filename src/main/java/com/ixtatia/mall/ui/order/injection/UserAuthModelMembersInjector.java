/*
 * Sets UserAuthModel's user service field from a provider, asking the provider again on each
 * injection. injectMembers, used by the factory after construction, throws on a null model before
 * touching the provider. The static injectUserApiService writes the field directly and has no such
 * check.
 */
package com.ixtatia.mall.ui.order.injection;

import dagger.MembersInjector;

import com.ixtatia.mall.api.UserApiService;

import javax.inject.Provider;

public final class UserAuthModelMembersInjector implements MembersInjector<UserAuthModel> {
  private final Provider<UserApiService> userApiServiceProvider;

  public UserAuthModelMembersInjector(Provider<UserApiService> userApiServiceProvider) {
    assert userApiServiceProvider != null;
    this.userApiServiceProvider = userApiServiceProvider;
  }

  @Override
  public void injectMembers(UserAuthModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userApiService = userApiServiceProvider.get();
  }

  public static MembersInjector<UserAuthModel> create(
      Provider<UserApiService> userApiServiceProvider) {
    return new UserAuthModelMembersInjector(userApiServiceProvider);
  }

  public static void injectUserApiService(
      UserAuthModel instance, Provider<UserApiService> userApiServiceProvider) {
    instance.userApiService = userApiServiceProvider.get();
  }
}
