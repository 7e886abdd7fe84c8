/*
 * Supplies the model for a GoodsSortPresenter. injectMembers forwards to injectPresenter, which
 * throws a NullPointerException for a null presenter. Otherwise it passes the presenter and the
 * stored GoodsSortModel provider to RxPresenter_MembersInjector.injectMModel.
 */
package com.ixtatia.mall.ui.cart.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.cart.model.GoodsSortModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GoodsSortPresenterMembersInjector implements MembersInjector<GoodsSortPresenter> {
private final Provider<GoodsSortModel> modelProvider;

public GoodsSortPresenterMembersInjector(Provider<GoodsSortModel> modelProvider) {
        // This null check runs only when the JVM has assertions enabled.
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

public static MembersInjector<GoodsSortPresenter> create(Provider<GoodsSortModel> modelProvider) {
        return new GoodsSortPresenterMembersInjector(modelProvider);
    }

@Override
public void injectMembers(GoodsSortPresenter instance) {
        injectPresenter(instance);
    }

public void injectPresenter(GoodsSortPresenter instance) {
        if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
        } else {
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    }
    }

}
