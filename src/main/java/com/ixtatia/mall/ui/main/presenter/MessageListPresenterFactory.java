/*
 * Dagger factory for MessageListPresenter. Because the presenter's constructor takes nothing, this
 * factory holds only the members injector that sets the model. It stores no presenter, so every
 * get() yields a separate one.
 */
package com.ixtatia.mall.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() creates a new MessageListPresenter and returns it only after membersInjector has run
 * on it.
 */
public final class MessageListPresenterFactory implements Factory<MessageListPresenter> {
  private final MembersInjector<MessageListPresenter> membersInjector;

  public MessageListPresenterFactory(MembersInjector<MessageListPresenter> membersInjector) {
    // This check is active only when Java assertions are enabled; otherwise a null injector fails
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MessageListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MessageListPresenter());
  }

  public static Factory<MessageListPresenter> create(
      MembersInjector<MessageListPresenter> membersInjector) {
    return new MessageListPresenterFactory(membersInjector);
  }
}
