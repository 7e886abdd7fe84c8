/*
 * Wraps ApiModule.provideCartApiService, which yields GoodsService, in a Dagger Factory. get goes
 * through the null-checked instance method; the static proxy calls the module directly and returns
 * whatever it gives, null included. The module reference is fixed at construction.
 */
package com.ixtatia.mall.app.config;

import com.ixtatia.mall.ui.cart.source.GoodsService;

import dagger.internal.Factory;

public final class ApiModuleProvideCartApiServiceFactory
  implements Factory<GoodsService>
{
  private final ApiModule module;

  public ApiModuleProvideCartApiServiceFactory(ApiModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public GoodsService get()
  {
    return provideCartApiService();
  }

  public static Factory<GoodsService> create(ApiModule module) {
    return new ApiModuleProvideCartApiServiceFactory(module);
  }

  public static GoodsService proxyProvideCartApiService(ApiModule instance) {
    return instance.provideCartApiService();
  }

  public GoodsService provideCartApiService() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideCartApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
