package com.ixtatia.mall.ui.cart.presenter;

import a.a.e;
import a.a.j;
import a.g;

public final class ShoppingMallPresenterFactory implements e<ShoppingMallPresenter> {
    private final g<ShoppingMallPresenter> membersInjector;

    public ShoppingMallPresenterFactory(g<ShoppingMallPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Builds a new presenter on every call and passes it, together with the members injector, to
     * j.a.
     */
    @Override
    public ShoppingMallPresenter get() {
        return j.a(membersInjector, new ShoppingMallPresenter());
    }

    public static e<ShoppingMallPresenter> create(g<ShoppingMallPresenter> membersInjector) {
        return new ShoppingMallPresenterFactory(membersInjector);
    }

}
