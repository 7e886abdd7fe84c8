/*
 * Builds AddressListModel instances. Each get creates a new model from the activity provider's
 * current value, then runs the members injector on it so that apiService is set before the model
 * is returned. Nothing is cached, so every call yields a separate model.
 */
package com.ixtatia.mall.ui.address.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class AddressListModel_Factory implements Factory<AddressListModel> {
  private final MembersInjector<AddressListModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public AddressListModel_Factory(MembersInjector<AddressListModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AddressListModel get() {
    return createInstance();
  }

  public AddressListModel createInstance() {
    // The order matters: the constructor needs the activity, and field injection can only run on
    // an object that already exists.
    return MembersInjectors.injectMembers(membersInjector, new AddressListModel(activityProvider.get()));
  }

  public static Factory<AddressListModel> create(MembersInjector<AddressListModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    return new AddressListModel_Factory(membersInjector, activityProvider);
  }
}
