/*
 * Supplies SubmitOrderPresenter instances for Dagger. Each get or provide call creates a new
 * presenter and runs the stored members injector on it, so mModel is set before it is returned.
 */
package com.ixtatia.mall.ui.order.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubmitOrderPresenterFactory implements Factory {
  private final MembersInjector<SubmitOrderPresenter> membersInjector;

  @Override
  public Object get() {
    return provide();
  }
  public SubmitOrderPresenterFactory(MembersInjector<SubmitOrderPresenter> membersInjector) {
    // The assert only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public SubmitOrderPresenter provide() {
    return MembersInjectors.injectMembers(membersInjector, new SubmitOrderPresenter());
  }

  public static Factory<SubmitOrderPresenter> create(
      MembersInjector<SubmitOrderPresenter> membersInjector) {
    return new SubmitOrderPresenterFactory(membersInjector);
  }
}
