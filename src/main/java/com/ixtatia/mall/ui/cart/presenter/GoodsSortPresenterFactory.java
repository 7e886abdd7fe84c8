package com.ixtatia.mall.ui.cart.presenter;

import a.a.e;
import a.a.j;
import a.g;

public final class GoodsSortPresenterFactory implements e<GoodsSortPresenter> {
    private final g<GoodsSortPresenter> membersInjector;

    public GoodsSortPresenterFactory(g<GoodsSortPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Builds a new presenter on every call and passes it, together with the members injector, to
     * j.a.
     */
    @Override
    public GoodsSortPresenter get() {
        return j.a(membersInjector, new GoodsSortPresenter());
    }

    public static e<GoodsSortPresenter> create(g<GoodsSortPresenter> membersInjector) {
        return new GoodsSortPresenterFactory(membersInjector);
    }

}
