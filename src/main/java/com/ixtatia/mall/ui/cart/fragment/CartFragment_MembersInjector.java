/*
 * Fills a CartFragment's dependencies: the static factory wraps one CartPresenter provider, and
 * injectMembers rejects a null fragment and then hands that provider to
 * BaseFragment_MembersInjector, which sets the presenter field declared on the base fragment.
 */
package com.ixtatia.mall.ui.cart.fragment;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseFragment_MembersInjector;
import com.ixtatia.mall.ui.cart.presenter.CartPresenter;

import javax.inject.Provider;

public final class CartFragment_MembersInjector
	implements MembersInjector<CartFragment> {
	private final Provider<CartPresenter> presenterProvider;

	public CartFragment_MembersInjector(Provider<CartPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<CartFragment> create(
		Provider<CartPresenter> presenterProvider) {
		return new CartFragment_MembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(CartFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// This injector sets the presenter and nothing else on CartFragment.
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
	}

}
