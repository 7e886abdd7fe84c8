/*
 * Builds a new MessageListModel on each get() from the provider's activity, then runs the members
 * injector so that loanApi is set before the model is handed out.
 */
package com.ixtatia.mall.ui.main.model;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class MessageListModel_Factory implements dagger.internal.Factory<MessageListModel> {
  private final dagger.MembersInjector<MessageListModel> membersInjector;

  private final Provider<RxAppCompatActivity> provider;

  public MessageListModel_Factory(
      dagger.MembersInjector<MessageListModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    // These null checks are Java asserts, active only with assertions enabled; without them a null
    // provider only fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MessageListModel get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new MessageListModel(provider.get()));
  }

  public static dagger.internal.Factory<MessageListModel> create(
      dagger.MembersInjector<MessageListModel> membersInjector,
      Provider<RxAppCompatActivity> provider) {
    return new MessageListModel_Factory(membersInjector, provider);
  }
}
