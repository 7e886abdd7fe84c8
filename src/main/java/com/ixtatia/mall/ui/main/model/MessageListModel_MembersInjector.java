/*
 * Fills MessageListModel's loanApi field from a provider, either as part of injectMembers on a
 * whole instance or on its own through injectLoanApi.
 */
package com.ixtatia.mall.ui.main.model;

import com.ixtatia.mall.api.LoanApiService;

import javax.inject.Provider;

public final class MessageListModel_MembersInjector implements dagger.MembersInjector<MessageListModel> {
  private final Provider<LoanApiService> loanApiProvider;

  public MessageListModel_MembersInjector(Provider<LoanApiService> loanApiProvider) {
    assert loanApiProvider != null;
    this.loanApiProvider = loanApiProvider;
  }

  public static dagger.MembersInjector<MessageListModel> create(Provider<LoanApiService> loanApiProvider) {
    return new MessageListModel_MembersInjector(loanApiProvider);
  }

  @Override
  public void injectMembers(MessageListModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loanApi = loanApiProvider.get();
  }

  /**
   * Unlike injectMembers, this static path does no null check, so a null instance fails with a
   * plain NullPointerException on the field write.
   */
  public static void injectLoanApi(MessageListModel instance, Provider<LoanApiService> loanApiProvider) {
    instance.loanApi = loanApiProvider.get();
  }
}
