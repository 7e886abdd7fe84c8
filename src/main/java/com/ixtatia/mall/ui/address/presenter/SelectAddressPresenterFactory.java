/*
 * Supplies SelectAddressPresenter instances to Dagger. Each get() constructs a fresh presenter and
 * runs the stored members injector on it before returning it, so no instance is cached between
 * calls. The constructor's null check is an assert, checked only when assertions are enabled.
 */
package com.ixtatia.mall.ui.address.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectAddressPresenterFactory implements Factory<SelectAddressPresenter> {
    private final MembersInjector<SelectAddressPresenter> membersInjector;

    public SelectAddressPresenterFactory(MembersInjector<SelectAddressPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public SelectAddressPresenter get() {
        return createInstance();
    }

    public SelectAddressPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new SelectAddressPresenter());
    }

    public static Factory<SelectAddressPresenter> create(MembersInjector<SelectAddressPresenter> membersInjector) {
        return new SelectAddressPresenterFactory(membersInjector);
    }
}
