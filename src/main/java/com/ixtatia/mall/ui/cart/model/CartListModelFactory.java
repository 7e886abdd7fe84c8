/*
 * Creates a new CartListModel on each get(). It constructs the model with the provided fragment
 * and then hands it to the members injector for its service fields.
 */
package com.ixtatia.mall.ui.cart.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

/**
 * @Title 购物车列表Model
 */

public final class CartListModelFactory implements Factory {
    private final MembersInjector<CartListModel> membersInjector;
    private final Provider<RxFragment> fragmentProvider;

    public CartListModelFactory(MembersInjector<CartListModel> membersInjector, Provider<RxFragment> fragmentProvider) {
        // These asserts are skipped unless assertions are enabled, so null arguments otherwise
        // pass the constructor.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CartListModel get() {
        return newInstance();
    }

    public CartListModel newInstance() {
        // Injection must follow construction, since the load methods read the injected services.
        return MembersInjectors.injectMembers(membersInjector, new CartListModel(fragmentProvider.get()));
    }

    public static Factory<CartListModel> create(MembersInjector<CartListModel> membersInjector, Provider<RxFragment> fragmentProvider) {
        return new CartListModelFactory(membersInjector, fragmentProvider);
    }
}
