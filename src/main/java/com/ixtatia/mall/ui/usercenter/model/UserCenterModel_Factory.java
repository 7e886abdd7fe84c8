/*
 * Supplies UserCenterModel instances. get takes an RxFragment from the provider, builds the model
 * with it, and runs the members injector, so all three API fields are set before returning.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

public final class UserCenterModel_Factory implements dagger.internal.Factory<UserCenterModel> {
  private final dagger.MembersInjector<UserCenterModel> membersInjector;

  private final Provider<RxFragment> provider;

  public UserCenterModel_Factory(
      dagger.MembersInjector<UserCenterModel> membersInjector, Provider<RxFragment> provider) {
    // Active only with assertions enabled. Otherwise a null is stored and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UserCenterModel get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new UserCenterModel(provider.get()));
  }

  public static dagger.internal.Factory<UserCenterModel> create(
      dagger.MembersInjector<UserCenterModel> membersInjector, Provider<RxFragment> provider) {
    return new UserCenterModel_Factory(membersInjector, provider);
  }
}
