/*
 * Turns ApiModule.provideBigDataApiService into a Factory that Dagger calls through get. Each get
 * call reaches the module again and passes its result through checkNotNull, so a null service
 * surfaces as an exception instead of being injected.
 */
package com.ixtatia.mall.app.config;

import com.ixtatia.mall.api.BigDataApiService;

import dagger.internal.Factory;

public final class ApiModuleProvideBigDataApiServiceFactory
  implements Factory<BigDataApiService>
{
  private final ApiModule module;

  public ApiModuleProvideBigDataApiServiceFactory(ApiModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public BigDataApiService get()
  {
    return provideBigDataApiService();
  }

  public static Factory<BigDataApiService> create(ApiModule module) {
    return new ApiModuleProvideBigDataApiServiceFactory(module);
  }

  public BigDataApiService provideBigDataApiService() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideBigDataApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
