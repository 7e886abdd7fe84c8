/*
 * Supplies the model for a ShoppingMallPresenter. injectMembers forwards to injectPresenter, which
 * throws a NullPointerException for a null presenter. Otherwise it passes the presenter and the
 * stored CartHomeModel provider to RxPresenter_MembersInjector.injectMModel.
 */
package com.ixtatia.mall.ui.cart.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.cart.model.CartHomeModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ShoppingMallPresenterMembersInjector implements MembersInjector<ShoppingMallPresenter> {
private final Provider<CartHomeModel> modelProvider;

public ShoppingMallPresenterMembersInjector(Provider<CartHomeModel> modelProvider) {
        // This null check runs only when the JVM has assertions enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

public static MembersInjector<ShoppingMallPresenter> create(Provider<CartHomeModel> modelProvider) {
        return new ShoppingMallPresenterMembersInjector(modelProvider);
    }

@Override
public void injectMembers(ShoppingMallPresenter instance) {
        injectPresenter(instance);
    }

public void injectPresenter(ShoppingMallPresenter instance) {
        if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
        } else {
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    }
    }

}
