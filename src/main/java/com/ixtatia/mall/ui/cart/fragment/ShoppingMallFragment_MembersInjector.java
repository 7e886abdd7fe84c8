/*
 * Fills a ShoppingMallFragment's dependencies from three providers: the presenter, the
 * CartAdapterManager and the NoClearSPHelper. injectMembers rejects a null fragment, sets the
 * presenter through BaseFragment_MembersInjector, and then assigns the adapter and preferences
 * helper directly, which works because those fields are package-private. The static injectAdapter
 * and injectSpHelper methods each set one of those fields from its provider.
 */
package com.ixtatia.mall.ui.cart.fragment;

import dagger.MembersInjector;

import com.ixtatia.mall.base.BaseFragment_MembersInjector;
import com.ixtatia.mall.ui.cart.CartAdapterManager;
import com.ixtatia.mall.ui.cart.presenter.ShoppingMallPresenter;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

public final class ShoppingMallFragment_MembersInjector
	implements MembersInjector<ShoppingMallFragment> {
	private final Provider<ShoppingMallPresenter> presenterProvider;
	private final Provider<CartAdapterManager> adapterProvider;
	private final Provider<NoClearSPHelper> spHelperProvider;

	public ShoppingMallFragment_MembersInjector(
		Provider<ShoppingMallPresenter> presenterProvider,
		Provider<CartAdapterManager> adapterProvider, Provider<NoClearSPHelper> spHelperProvider) {
		// These asserts check only when the JVM runs with assertions enabled; otherwise a null
		// provider is stored and fails later at get().
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert adapterProvider != null;
		this.adapterProvider = adapterProvider;
		assert spHelperProvider != null;
		this.spHelperProvider = spHelperProvider;
	}

	public static MembersInjector<ShoppingMallFragment> create(
		Provider<ShoppingMallPresenter> presenterProvider,
		Provider<CartAdapterManager> adapterProvider, Provider<NoClearSPHelper> spHelperProvider) {
		return new ShoppingMallFragment_MembersInjector(
			presenterProvider, adapterProvider, spHelperProvider);
	}

	@Override
	public void injectMembers(ShoppingMallFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
		// Each call to injectMembers takes a fresh get() from the providers, so the provider
		// decides whether instances are shared.
		instance.adapter = adapterProvider.get();
		instance.spHelper = spHelperProvider.get();
	}

	public static void injectAdapter(
		ShoppingMallFragment instance, Provider<CartAdapterManager> adapterProvider) {
		instance.adapter = adapterProvider.get();
	}

	public static void injectSpHelper(
		ShoppingMallFragment instance, Provider<NoClearSPHelper> spHelperProvider) {
		instance.spHelper = spHelperProvider.get();
	}
}
