/*
 * Injects the OrderTaskModel into a constructed UserLoadH5Presenter through
 * RxPresenter_MembersInjector, which is the only field it sets. injectMembers and injectFields do
 * the same work.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.usercenter.model.OrderTaskModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoadH5PresenterMembersInjector
        implements MembersInjector<UserLoadH5Presenter> {
    private final Provider<OrderTaskModel> modelProvider;

    public UserLoadH5PresenterMembersInjector(Provider<OrderTaskModel> modelProvider) {
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    public static MembersInjector<UserLoadH5Presenter> create(
            Provider<OrderTaskModel> modelProvider) {
        return new UserLoadH5PresenterMembersInjector(modelProvider);
    }

    @Override
    public void injectMembers(UserLoadH5Presenter instance) {
        injectFields(instance);
    }

    public void injectFields(UserLoadH5Presenter instance) {
        // A null instance is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        RxPresenter_MembersInjector.injectMModel(instance, modelProvider);
    }
}
