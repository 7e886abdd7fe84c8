/*
 * Forwards Dagger requests for OperatorService to ApiModule.provideOperatorService, which builds
 * it from the long-timeout Retrofit instance. Only the module is stored, so no service exists
 * until get runs; get checks the result for null, while the static proxy calls the module without
 * checking.
 */
package com.ixtatia.mall.app.config;

import com.ixtatia.mall.api.OperatorService;

import dagger.internal.Factory;

public final class ApiModuleProvideOperatorServiceFactory
  implements Factory<OperatorService>
{
  private final ApiModule module;

  public ApiModuleProvideOperatorServiceFactory(ApiModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public OperatorService get()
  {
    return provideOperatorService();
  }

  public static Factory<OperatorService> create(ApiModule module) {
    return new ApiModuleProvideOperatorServiceFactory(module);
  }

  public static OperatorService proxyProvideOperatorService(ApiModule instance) {
    return instance.provideOperatorService();
  }

  public OperatorService provideOperatorService() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideOperatorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
