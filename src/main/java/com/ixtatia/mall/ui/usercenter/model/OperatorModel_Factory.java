/*
 * Supplies OperatorModel instances. get fetches an RxAppCompatActivity from the provider,
 * constructs the model, then runs the members injector, so operatorApi and authenticationApi are
 * set before it is returned.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class OperatorModel_Factory implements dagger.internal.Factory<OperatorModel> {
  private final dagger.MembersInjector<OperatorModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public OperatorModel_Factory(
      dagger.MembersInjector<OperatorModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // These null checks depend on Java assertions being on. With them off, a null is accepted here
    // and breaks get later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public OperatorModel get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new OperatorModel(provider.get()));
  }

  public static dagger.internal.Factory<OperatorModel> create(
      dagger.MembersInjector<OperatorModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new OperatorModel_Factory(membersInjector, provider);
  }
}
