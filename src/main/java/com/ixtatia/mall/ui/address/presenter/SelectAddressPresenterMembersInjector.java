/*
 * Fills a SelectAddressPresenter's injected members. injectMembers throws NullPointerException for
 * a null presenter; otherwise it hands the presenter and the AddressListModel provider to
 * RxPresenter_MembersInjector.injectMModel, the only member injection done here. The constructor's
 * null check is an assert, active only with -ea.
 */
package com.ixtatia.mall.ui.address.presenter;

import dagger.MembersInjector;

import com.ixtatia.mall.base.RxPresenter_MembersInjector;
import com.ixtatia.mall.ui.address.model.AddressListModel;

import javax.inject.Provider;

public final class SelectAddressPresenterMembersInjector implements MembersInjector<SelectAddressPresenter> {
    private final Provider<AddressListModel> provider;

    public SelectAddressPresenterMembersInjector(Provider<AddressListModel> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SelectAddressPresenter> create(Provider<AddressListModel> provider) {
        return new SelectAddressPresenterMembersInjector(provider);
    }

    @Override
    public void injectMembers(SelectAddressPresenter presenter) {
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            RxPresenter_MembersInjector.injectMModel(presenter, provider);
        }
    }
}
