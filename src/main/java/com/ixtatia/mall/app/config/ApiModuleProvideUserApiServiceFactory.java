/*
 * Adapts ApiModule.provideUserApiService to Dagger's Factory interface. get forwards to the
 * instance method, which asks the module for a service on each call and throws with the given
 * message if it receives null.
 */
package com.ixtatia.mall.app.config;

import com.ixtatia.mall.api.UserApiService;

import dagger.internal.Factory;

public final class ApiModuleProvideUserApiServiceFactory
  implements Factory<UserApiService>
{
  private final ApiModule module;

  public ApiModuleProvideUserApiServiceFactory(ApiModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public UserApiService get()
  {
    return provideUserApiService();
  }

  public static Factory<UserApiService> create(ApiModule module) {
    return new ApiModuleProvideUserApiServiceFactory(module);
  }

  public UserApiService provideUserApiService() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideUserApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
