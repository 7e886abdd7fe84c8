/*
 * Supplies GoodsSortPresenter objects to Dagger. The constructor, called directly or through
 * create(), keeps one members injector, and get() applies it to each presenter it builds before
 * returning that presenter.
 */
package com.ixtatia.mall.ui.cart.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class GoodsSortPresenterFactory implements Factory<GoodsSortPresenter> {
    private final MembersInjector<GoodsSortPresenter> membersInjector;

    public GoodsSortPresenterFactory(MembersInjector<GoodsSortPresenter> membersInjector) {
        // This null check runs only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Builds a new presenter on every call and passes it, together with the members injector, to
     * MembersInjectors.injectMembers.
     */
    @Override
    public GoodsSortPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new GoodsSortPresenter());
    }

    public static Factory<GoodsSortPresenter> create(MembersInjector<GoodsSortPresenter> membersInjector) {
        return new GoodsSortPresenterFactory(membersInjector);
    }

}
