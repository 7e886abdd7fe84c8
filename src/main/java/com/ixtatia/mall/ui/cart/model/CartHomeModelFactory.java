/*
 * Builds a CartHomeModel by constructing it with the fragment from its provider and then injecting
 * its service fields. Every get() call creates a fresh instance.
 */
package com.ixtatia.mall.ui.cart.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Provider;

/**
 * @Title 购物车首页数据
 */

public final class CartHomeModelFactory implements Factory {
    private final MembersInjector<CartHomeModel> membersInjector;
    private final Provider<RxFragment> fragmentProvider;

    public CartHomeModelFactory(MembersInjector<CartHomeModel> membersInjector, Provider<RxFragment> fragmentProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null provider or
        // injector is stored without a check.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert fragmentProvider != null;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CartHomeModel get() {
        return newInstance();
    }

    public CartHomeModel newInstance() {
        // Construction comes first and field injection second; the model cannot load anything
        // until injectMembers has filled its services.
        return MembersInjectors.injectMembers(membersInjector, new CartHomeModel(fragmentProvider.get()));
    }

    public static Factory<CartHomeModel> create(MembersInjector<CartHomeModel> membersInjector, Provider<RxFragment> fragmentProvider) {
        return new CartHomeModelFactory(membersInjector, fragmentProvider);
    }
}
