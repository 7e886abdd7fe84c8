/*
 * Supplies the model for a CartPresenter. injectMembers forwards to injectPresenter, which throws
 * a NullPointerException for a null presenter. Otherwise it passes the presenter and the stored
 * CartListModel provider to RxPresenter_MembersInjector.injectMModel.
 */
package com.ixtatia.mall.ui.cart.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.cart.model.CartListModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CartPresenterMembersInjector implements MembersInjector<CartPresenter> {
private final Provider<CartListModel> modelProvider;

public CartPresenterMembersInjector(Provider<CartListModel> modelProvider) {
        // This null check runs only when the JVM has assertions enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

public static MembersInjector<CartPresenter> create(Provider<CartListModel> modelProvider) {
        return new CartPresenterMembersInjector(modelProvider);
    }

@Override
public void injectMembers(CartPresenter instance) {
        injectPresenter(instance);
    }

public void injectPresenter(CartPresenter instance) {
        if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
        } else {
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    }
    }

}
