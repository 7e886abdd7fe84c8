/*
 * Fills an AddressPresenter's injected members after construction. injectMembers rejects a null
 * presenter with NullPointerException; otherwise it passes the presenter and the EditAddressModel
 * provider to RxPresenter_MembersInjector.injectMModel, so the model is reached through the
 * provider rather than held here. The constructor's null check is an assert, active only with -ea.
 */
package com.ixtatia.mall.ui.address.presenter;

import dagger.MembersInjector;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.address.model.EditAddressModel;

import javax.inject.Provider;

public final class AddressPresenterMembersInjector implements MembersInjector<AddressPresenter> {
    private final Provider<EditAddressModel> provider;

    public AddressPresenterMembersInjector(Provider<EditAddressModel> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AddressPresenter> create(Provider<EditAddressModel> provider) {
        return new AddressPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(AddressPresenter presenter) {
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            RxPresenter_MembersInjector.injectMModel(presenter, provider);
        }
    }
}
