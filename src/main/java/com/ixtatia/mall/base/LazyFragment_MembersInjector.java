/*
 * Dagger members injector for LazyFragment. It sets the protected mPresenter field from a
 * presenter provider, reached through package access.
 */
package com.ixtatia.mall.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LazyFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<LazyFragment<T>> {
    private final Provider<T> mPresenterProvider;

    public LazyFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BasePresenter> MembersInjector<LazyFragment<T>> create(Provider<T> mPresenterProvider) {
        return new LazyFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * A null instance raises NullPointerException. Otherwise mPresenter is replaced on every call
     * with what the provider returns then.
     */
    public void injectMembers(LazyFragment<T> instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * Static counterpart that performs the same assignment without an explicit null check.
     */
    public static <T extends BasePresenter> void injectMPresenter(LazyFragment<T> instance, Provider<T> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
