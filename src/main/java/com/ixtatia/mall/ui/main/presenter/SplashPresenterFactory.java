/*
 * Dagger factory for SplashPresenter. Because the constructor takes nothing, it keeps only the
 * members injector, which sets the model and spHelper on each new presenter.
 */
package com.ixtatia.mall.ui.main.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() creates a new SplashPresenter and returns it only after membersInjector has run
 * on it.
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;

  public SplashPresenterFactory(MembersInjector<SplashPresenter> membersInjector) {
    // This check runs only with Java assertions enabled; otherwise a null injector fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SplashPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SplashPresenter());
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector) {
    return new SplashPresenterFactory(membersInjector);
  }
}
