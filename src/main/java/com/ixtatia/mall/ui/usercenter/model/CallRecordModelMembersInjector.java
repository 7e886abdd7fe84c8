/*
 * Fills the userApi field of a CallRecordModel from a provider, through either the instance method
 * or the static helper.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only userApi on CallRecordModel, asking the provider again on every injectMembers call.
 */
public final class CallRecordModelMembersInjector implements MembersInjector<CallRecordModel> {
  private final Provider<UserApiService> userApiProvider;

  public CallRecordModelMembersInjector(Provider<UserApiService> userApiProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails at
    // its first get().
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  public static MembersInjector<CallRecordModel> create(Provider<UserApiService> userApiProvider) {
    return new CallRecordModelMembersInjector(userApiProvider);
  }

  @Override
  public void injectMembers(CallRecordModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userApi = userApiProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check: the provider is still asked, then the write to a
   * null instance throws NullPointerException.
   */
  public static void injectUserApi(
      CallRecordModel instance, Provider<UserApiService> userApiProvider) {
    instance.userApi = userApiProvider.get();
  }
}
