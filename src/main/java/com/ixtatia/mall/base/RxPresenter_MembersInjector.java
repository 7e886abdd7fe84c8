/*
 * Dagger members injector that fills RxPresenter's protected mModel field from a model provider;
 * the view type parameter is carried only through the generics.
 */
package com.ixtatia.mall.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxPresenter_MembersInjector<T extends BaseView, V extends BaseModel> implements MembersInjector<RxPresenter<T, V>> {
    private final Provider<V> mModelProvider;

    public RxPresenter_MembersInjector(Provider<V> mModelProvider) {
        this.mModelProvider = mModelProvider;
    }

    public static <T extends BaseView, V extends BaseModel> MembersInjector<RxPresenter<T, V>> create(Provider<V> mModelProvider) {
        return new RxPresenter_MembersInjector(mModelProvider);
    }

    /**
     * A null presenter throws NullPointerException. Otherwise mModel is overwritten with the
     * provider's current value.
     */
    public void injectMembers(RxPresenter<T, V> instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mModel = this.mModelProvider.get();
        }
    }

    /**
     * Static variant of the same assignment, with no explicit null check on the instance.
     */
    public static <T extends BaseView, V extends BaseModel> void injectMModel(RxPresenter<T, V> instance, Provider<V> mModelProvider) {
        instance.mModel = mModelProvider.get();
    }
}
