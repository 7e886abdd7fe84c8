package com.ixtatia.mall.ui.cart.presenter;

import a.a.e;
import a.a.j;
import a.g;

public final class CartPresenterFactory implements e<CartPresenter> {
    private final g<CartPresenter> membersInjector;

    public CartPresenterFactory(g<CartPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Builds a new presenter on every call and passes it, together with the members injector, to
     * j.a.
     */
    @Override
    public CartPresenter get() {
        return j.a(membersInjector, new CartPresenter());
    }

    public static e<CartPresenter> create(g<CartPresenter> membersInjector) {
        return new CartPresenterFactory(membersInjector);
    }

}
