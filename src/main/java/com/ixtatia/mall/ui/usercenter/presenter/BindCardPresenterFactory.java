/*
 * Creates BindCardPresenter for the injection graph. The activity from activityProvider goes into
 * the constructor, then the members injector sets the model and preferencesHelper. Each get()
 * builds a new presenter, so smsCode and the countdown timer are never shared between calls.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindCardPresenterFactory implements Factory<BindCardPresenter> {

    private final MembersInjector<BindCardPresenter> membersInjector;

    private final Provider<RxAppCompatActivity> activityProvider;

    public BindCardPresenterFactory(
            MembersInjector<BindCardPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        // These asserts run only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public BindCardPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new BindCardPresenter(activityProvider.get()));
    }

    /**
     * Static entry point matching the constructor, used to build the factory from its two
     * providers.
     */
    public static Factory<BindCardPresenter> create(
            MembersInjector<BindCardPresenter> membersInjector,
            Provider<RxAppCompatActivity> activityProvider) {
        return new BindCardPresenterFactory(membersInjector, activityProvider);
    }
}
