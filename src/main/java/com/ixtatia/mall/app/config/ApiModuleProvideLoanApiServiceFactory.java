/*
 * Supplies LoanApiService to Dagger from the held ApiModule. get forwards to
 * provideLoanApiService, which rejects a null module result with an exception.
 * proxyProvideLoanApiService takes the module as an argument and returns its result unchecked.
 */
package com.ixtatia.mall.app.config;

import com.ixtatia.mall.api.LoanApiService;

import dagger.internal.Factory;

public final class ApiModuleProvideLoanApiServiceFactory
  implements Factory<LoanApiService>
{
  private final ApiModule module;

  public ApiModuleProvideLoanApiServiceFactory(ApiModule module)
  {
    assert (module != null);
    this.module = module;
  }

  @Override
  public LoanApiService get()
  {
    return provideLoanApiService();
  }

  public static Factory<LoanApiService> create(ApiModule module) {
    return new ApiModuleProvideLoanApiServiceFactory(module);
  }

  public static LoanApiService proxyProvideLoanApiService(ApiModule instance) {
    return instance.provideLoanApiService();
  }

  public LoanApiService provideLoanApiService() {
    return dagger.internal.Preconditions.checkNotNull(this.module.provideLoanApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
