/*
 * Dagger factory that creates a new UserLoadH5Presenter on each get() and runs it through the
 * members injector, which sets its model before the instance is returned. The injector is the
 * factory's only state and is fixed at construction.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserLoadH5PresenterFactory implements Factory<UserLoadH5Presenter> {
    private final MembersInjector<UserLoadH5Presenter> membersInjector;

    public UserLoadH5PresenterFactory(MembersInjector<UserLoadH5Presenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public UserLoadH5Presenter get() {
        return newInstance();
    }

    public static Factory<UserLoadH5Presenter> create(
            MembersInjector<UserLoadH5Presenter> membersInjector) {
        return new UserLoadH5PresenterFactory(membersInjector);
    }

    public UserLoadH5Presenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new UserLoadH5Presenter());
    }
}
