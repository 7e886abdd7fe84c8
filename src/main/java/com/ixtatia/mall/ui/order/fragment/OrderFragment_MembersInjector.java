/*
 * Dagger members injector for OrderFragment. It keeps a Provider of OrderListPresenter and, on
 * injection, hands the fragment and provider to LazyFragment_MembersInjector.injectMPresenter,
 * which sets the presenter declared on the base class. The static create method is the factory.
 */
package com.ixtatia.mall.ui.order.fragment;

import dagger.MembersInjector;

import com.ixtatia.mall.base.LazyFragment_MembersInjector;
import com.ixtatia.mall.ui.order.presenter.OrderListPresenter;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector {

    private final Provider<OrderListPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException if given anything other than an OrderFragment.
        injectFragment((OrderFragment) instance);
    }

    public OrderFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider) {
        assert presenterProvider != null;

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderFragment> create(Provider<OrderListPresenter> presenterProvider) {
        return new OrderFragment_MembersInjector(presenterProvider);
    }

    public void injectFragment(OrderFragment instance) {
        if (instance == null) {
            // A null fragment is rejected before any field is set.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            LazyFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider);
        }
    }
}
