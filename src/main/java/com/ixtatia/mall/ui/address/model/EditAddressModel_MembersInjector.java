/*
 * Fills the injected service field of an EditAddressModel. injectMembers rejects a null target and
 * then calls the static injectApiService, which is reachable on its own. create is a static
 * shorthand for the constructor.
 */
package com.ixtatia.mall.ui.address.model;

import dagger.MembersInjector;

import com.ixtatia.mall.api.FinanceApiService;

import javax.inject.Provider;

public final class EditAddressModel_MembersInjector implements MembersInjector<EditAddressModel> {
  private final Provider<FinanceApiService> apiServiceProvider;

  public EditAddressModel_MembersInjector(Provider<FinanceApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<EditAddressModel> create(Provider<FinanceApiService> apiServiceProvider) {
    return new EditAddressModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(EditAddressModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectApiService(instance, apiServiceProvider);
  }

  public static void injectApiService(EditAddressModel instance, Provider<FinanceApiService> apiServiceProvider) {
    // Reads the provider on every call; whether the same service comes back each time depends on
    // the provider's scope.
    instance.apiService = apiServiceProvider.get();
  }
}
