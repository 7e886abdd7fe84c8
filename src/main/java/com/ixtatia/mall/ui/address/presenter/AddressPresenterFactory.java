/*
 * Supplies AddressPresenter instances to Dagger. Every get() builds a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it, so no
 * instance is cached. The constructor's null check is an assert and runs only with assertions
 * enabled.
 */
package com.ixtatia.mall.ui.address.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
    private final MembersInjector<AddressPresenter> membersInjector;

    public AddressPresenterFactory(MembersInjector<AddressPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AddressPresenter get() {
        return createInstance();
    }

    public AddressPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new AddressPresenter());
    }

    public static Factory<AddressPresenter> create(MembersInjector<AddressPresenter> membersInjector) {
        return new AddressPresenterFactory(membersInjector);
    }
}
