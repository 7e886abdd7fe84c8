/*
 * Builds EditAddressModel instances. Each get constructs a new model from the activity provider's
 * current value, then passes it through the members injector so that apiService is filled before
 * the model is returned. Nothing is cached, so every call produces a separate model.
 */
package com.ixtatia.mall.ui.address.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

public final class EditAddressModel_Factory implements Factory<EditAddressModel> {
  private final MembersInjector<EditAddressModel> membersInjector;

  private final Provider<RxAppCompatActivity> activityProvider;

  public EditAddressModel_Factory(MembersInjector<EditAddressModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public EditAddressModel get() {
    return createInstance();
  }

  public EditAddressModel createInstance() {
    // The constructor needs the activity first, and field injection can only run on the object the
    // constructor returns.
    return MembersInjectors.injectMembers(membersInjector, new EditAddressModel(activityProvider.get()));
  }

  public static Factory<EditAddressModel> create(MembersInjector<EditAddressModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
    return new EditAddressModel_Factory(membersInjector, activityProvider);
  }
}
