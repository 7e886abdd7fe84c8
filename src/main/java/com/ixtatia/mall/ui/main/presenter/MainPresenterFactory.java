/*
 * Dagger factory for MainPresenter. It pairs the activity provider the constructor needs with the
 * members injector that fills the model and spHelper. It keeps no instance, so each call yields a
 * separate presenter.
 */
package com.ixtatia.mall.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a MainPresenter on the activity from activityProvider, then injects its
 * members.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {

    private final MembersInjector<MainPresenter> membersInjector;

    private final Provider<RxAppCompatActivity> activityProvider;

    public MainPresenterFactory(
            MembersInjector<MainPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        // These asserts run only with Java assertions enabled; when they are disabled, a null
        // argument is kept and fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public MainPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new MainPresenter(activityProvider.get()));
    }

    /**
     * Returns a new factory, exactly as the constructor does.
     */
    public static Factory<MainPresenter> create(
            MembersInjector<MainPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        return new MainPresenterFactory(membersInjector, activityProvider);
    }
}
