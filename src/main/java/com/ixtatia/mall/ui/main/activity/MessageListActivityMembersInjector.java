/*
 * Injects a MessageListActivity's one member, its presenter, through the base activity's injector
 * using the stored provider. A null activity throws NullPointerException before anything is set.
 * The assert on the provider acts only when assertions are enabled.
 */
package com.ixtatia.mall.ui.main.activity;

import com.ixtatia.mall.base.BaseActivity_MembersInjector;
import com.ixtatia.mall.ui.main.presenter.MessageListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class MessageListActivityMembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessageListPresenter> presenterProvider;

  public MessageListActivityMembersInjector(Provider<MessageListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageListActivity> create(Provider<MessageListPresenter> presenterProvider) {
    return new MessageListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
