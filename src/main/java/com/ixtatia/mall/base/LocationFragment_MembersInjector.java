/*
 * Dagger members injector for LocationFragment that sets its mPresenter field to a
 * CompleteInfoPresenter from the provider. Unlike the generic injectors, its presenter type is
 * fixed and it has no static per-field method.
 */
package com.ixtatia.mall.base;

import dagger.MembersInjector;

import com.ixtatia.mall.ui.usercenter.presenter.CompleteInfoPresenter;

import javax.inject.Provider;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment>{

    private final Provider<CompleteInfoPresenter> mPresenterProvider;

    public LocationFragment_MembersInjector(Provider<CompleteInfoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LocationFragment> create(Provider<CompleteInfoPresenter> mPresenterProvider) {
        return new LocationFragment_MembersInjector(mPresenterProvider);
    }

    /**
     * Throws NullPointerException for a null fragment. Each call replaces mPresenter with the
     * provider's current result.
     */
    public void injectMembers(LocationFragment instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }
}
