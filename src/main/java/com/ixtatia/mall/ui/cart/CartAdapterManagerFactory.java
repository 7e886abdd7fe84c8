/*
 * create() always returns one shared factory, yet get() builds a new CartAdapterManager on every
 * call, with nothing injected afterward.
 */
package com.ixtatia.mall.ui.cart;

import dagger.internal.Factory;

public final class CartAdapterManagerFactory implements Factory<CartAdapterManager> {

    private static final CartAdapterManagerFactory instance = new CartAdapterManagerFactory();

    @Override
    public CartAdapterManager get() {
        return newInstance();
    }

    public CartAdapterManager newInstance() {
        return new CartAdapterManager();
    }

    public static Factory<CartAdapterManager> create() {
        return instance;
    }
}
