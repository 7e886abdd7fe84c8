/*
 * Presents ApiModule.provideRepaymentApiService as a Dagger Factory. The constructor's assert on
 * the module runs only with assertions enabled; otherwise a null module shows up later as a
 * NullPointerException inside get. get delegates to the instance method, which null-checks the
 * service, while the static proxy returns it unchecked.
 */
package com.ixtatia.mall.app.config;

import com.ixtatia.mall.api.RepaymentApiService;

import dagger.internal.Factory;

public final class ApiModuleProvideRepaymentApiServiceFactory
  implements Factory<RepaymentApiService>
{
  private final ApiModule module;

  public ApiModuleProvideRepaymentApiServiceFactory(ApiModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public RepaymentApiService get()
  {
    return provideRepaymentApiService();
  }

  public static Factory<RepaymentApiService> create(ApiModule module) {
    return new ApiModuleProvideRepaymentApiServiceFactory(module);
  }

  public static RepaymentApiService proxyProvideRepaymentApiService(ApiModule instance) {
    return instance.provideRepaymentApiService();
  }

  public RepaymentApiService provideRepaymentApiService() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideRepaymentApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
