/*
 * Dagger members injector that sets PhoneCheckModel's single service field.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCheckModelInjector implements MembersInjector<PhoneCheckModel> {
  /**
   * Source for userApi, the only injected field on PhoneCheckModel.
   */
  private final Provider<UserApiService> userApiProvider;

  public PhoneCheckModelInjector(Provider<UserApiService> userApiProvider) {
    // Null is rejected only when assertions are enabled.
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<PhoneCheckModel> create(
      Provider<UserApiService> userApiProvider) {
    return new PhoneCheckModelInjector(userApiProvider);
  }

  @Override
  public void injectMembers(PhoneCheckModel instance) {
    // A null model is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so reuse of the service depends on the provider.
    instance.userApi = userApiProvider.get();
  }

  /**
   * Same assignment as injectMembers, but without the null check on instance.
   */
  public static void injectUserApiService(
      PhoneCheckModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
