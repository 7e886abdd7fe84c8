/*
 * Exposes ApiModule.provideAuthenticationApiService as a Dagger Factory. The constructor's assert
 * on the module runs only when Java assertions are enabled. get delegates to the instance method,
 * which calls the module on every call and throws with the given message if the module returns
 * null.
 */
package com.ixtatia.mall.app.config;

import com.ixtatia.mall.api.AuthenticationApiService;

import dagger.internal.Factory;

public final class ApiModuleProvideAuthenticationApiServiceFactory
  implements Factory<AuthenticationApiService>
{
  private final ApiModule module;

  public ApiModuleProvideAuthenticationApiServiceFactory(ApiModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public AuthenticationApiService get()
  {
    return provideAuthenticationApiService();
  }

  public static Factory<AuthenticationApiService> create(ApiModule module) {
    return new ApiModuleProvideAuthenticationApiServiceFactory(module);
  }

  public AuthenticationApiService provideAuthenticationApiService() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideAuthenticationApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
