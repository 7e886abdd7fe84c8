/*
 * Sets the user and finance service fields of a CartListModel from their providers. It sets them
 * together through injectMembers or singly through the static helpers, and each call requests a
 * value from the provider again.
 */
package com.ixtatia.mall.ui.cart.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @Title 购物车列表数据
 */

public final class CartListModelMembersInjector implements MembersInjector<CartListModel> {
    private final Provider<UserApiService> userApiProvider;
    private final Provider<FinanceApiService> financeApiProvider;

    public CartListModelMembersInjector(Provider<UserApiService> userApiProvider, Provider<FinanceApiService> financeApiProvider) {
        // These asserts run only with assertions enabled; otherwise a null provider shows up when
        // injectMembers calls get() on it.
        assert userApiProvider != null;
        this.userApiProvider = userApiProvider;
        assert financeApiProvider != null;
        this.financeApiProvider = financeApiProvider;
    }

    @Override
    public void injectMembers(CartListModel instance) {
        // A null model is rejected with a message instead of failing on the first assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.userApiService = this.userApiProvider.get();
            instance.financeApiService = this.financeApiProvider.get();
        }
    }

    public static MembersInjector<CartListModel> create(Provider<UserApiService> userApiProvider, Provider<FinanceApiService> financeApiProvider) {
        return new CartListModelMembersInjector(userApiProvider, financeApiProvider);
    }


    /**
     * Unlike injectMembers, the static helpers do not check the instance for null.
     */
    public static void injectUserApi(CartListModel instance, Provider<UserApiService> userApiProvider) {
        instance.userApiService = userApiProvider.get();
    }

    public static void injectFinanceApi(CartListModel instance, Provider<FinanceApiService> financeApiProvider) {
        instance.financeApiService = financeApiProvider.get();
    }


}
