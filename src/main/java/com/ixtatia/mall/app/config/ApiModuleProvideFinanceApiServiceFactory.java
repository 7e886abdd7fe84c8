/*
 * Binds FinanceApiService for Dagger by forwarding to ApiModule.provideFinanceApiService. create
 * and the constructor only store the module; the service is produced when get is called, and a
 * null result from the module throws instead of being injected. The static proxy skips that null
 * check.
 */
package com.ixtatia.mall.app.config;

import com.ixtatia.mall.api.FinanceApiService;

import dagger.internal.Factory;

public final class ApiModuleProvideFinanceApiServiceFactory
  implements Factory<FinanceApiService>
{
  private final ApiModule module;

  public ApiModuleProvideFinanceApiServiceFactory(ApiModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public FinanceApiService get()
  {
    return provideFinanceApiService();
  }

  public static Factory<FinanceApiService> create(ApiModule module) {
    return new ApiModuleProvideFinanceApiServiceFactory(module);
  }

  public static FinanceApiService proxyProvideFinanceApiService(ApiModule instance) {
    return instance.provideFinanceApiService();
  }

  public FinanceApiService provideFinanceApiService() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideFinanceApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
