package com.ixtatia.mall.ui.cart.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class CartPresenterFactory implements Factory<CartPresenter> {
    private final MembersInjector<CartPresenter> membersInjector;

    public CartPresenterFactory(MembersInjector<CartPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Builds a new presenter on every call and passes it, together with the members injector, to
     * MembersInjectors.injectMembers.
     */
    @Override
    public CartPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new CartPresenter());
    }

    public static Factory<CartPresenter> create(MembersInjector<CartPresenter> membersInjector) {
        return new CartPresenterFactory(membersInjector);
    }

}
