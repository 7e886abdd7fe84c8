/*
 * Supplies ShoppingMallPresenter objects to Dagger. The constructor, called directly or through
 * create(), keeps one members injector, and get() applies it to each new presenter before handing
 * it out.
 */
package com.ixtatia.mall.ui.cart.presenter;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

public final class ShoppingMallPresenterFactory implements Factory<ShoppingMallPresenter> {
    private final MembersInjector<ShoppingMallPresenter> membersInjector;

    public ShoppingMallPresenterFactory(MembersInjector<ShoppingMallPresenter> membersInjector) {
        // This null check runs only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Builds a new presenter on every call and passes it, together with the members injector, to
     * MembersInjectors.injectMembers.
     */
    @Override
    public ShoppingMallPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new ShoppingMallPresenter());
    }

    public static Factory<ShoppingMallPresenter> create(MembersInjector<ShoppingMallPresenter> membersInjector) {
        return new ShoppingMallPresenterFactory(membersInjector);
    }

}
