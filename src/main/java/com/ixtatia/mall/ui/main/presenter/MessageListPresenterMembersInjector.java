/*
 * Finishes a MessageListPresenter by setting its model through the shared
 * RxPresenter_MembersInjector helper. This is the only injection the presenter needs, since the
 * class declares no injected fields of its own.
 */
package com.ixtatia.mall.ui.main.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.main.model.MessageListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the model through RxPresenter_MembersInjector.
 */
public final class MessageListPresenterMembersInjector implements MembersInjector<MessageListPresenter> {

  private final Provider<MessageListModel> modelProvider;

  public MessageListPresenterMembersInjector(Provider<MessageListModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MessageListPresenter> create(Provider<MessageListModel> modelProvider) {
    return new MessageListPresenterMembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MessageListPresenter instance) {
    // A null instance is refused with a named message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model comes from a fresh provider get() on each call.
    RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
  }
}
