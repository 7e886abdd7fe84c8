/*
 * Fills the three service fields of a CartHomeModel from their providers. It sets them all at once
 * through injectMembers or one at a time through the static inject methods. Each call asks the
 * provider again, so whether instances are shared depends on that provider. The fields are
 * package-private, so this class reaches them by sitting in the model's package.
 */
package com.ixtatia.mall.ui.cart.model;

import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.ui.cart.source.GoodsService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @Title 购物车首页数据
 */

public final class CartHomeModelMembersInjector implements MembersInjector<CartHomeModel> {
    private final Provider<GoodsService> cartGoodsSourceProvider;
    private final Provider<LoanApiService> loanApiProvider;
    private final Provider<UserApiService> userApiProvider;

    public CartHomeModelMembersInjector(Provider<GoodsService> cartGoodsSourceProvider, Provider<LoanApiService> loanApiProvider, Provider<UserApiService> userApiProvider) {
        // With assertions disabled these checks are skipped, and a null provider only fails when
        // injectMembers calls get() on it.
        assert cartGoodsSourceProvider != null;
        this.cartGoodsSourceProvider = cartGoodsSourceProvider;
        assert loanApiProvider != null;
        this.loanApiProvider = loanApiProvider;
        assert userApiProvider != null;
        this.userApiProvider = userApiProvider;
    }

    @Override
    public void injectMembers(CartHomeModel instance) {
        if (instance == null) {
            // A null target fails here, with a message, instead of at the first field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.cartGoodsSource = this.cartGoodsSourceProvider.get();
            instance.loanApiService = this.loanApiProvider.get();
            instance.userApiService = this.userApiProvider.get();
        }
    }

    public static MembersInjector<CartHomeModel> create(Provider<GoodsService> cartGoodsSourceProvider, Provider<LoanApiService> loanApiProvider, Provider<UserApiService> userApiProvider) {
        return new CartHomeModelMembersInjector(cartGoodsSourceProvider, loanApiProvider, userApiProvider);
    }


    /**
     * Each static helper sets one field and does no null check, so a null instance throws
     * NullPointerException on the write.
     */
    public static void injectCartGoodsSource(CartHomeModel instance, Provider<GoodsService> cartGoodsSourceProvider) {
        instance.cartGoodsSource = cartGoodsSourceProvider.get();
    }

    public static void injectLoanApi(CartHomeModel instance, Provider<LoanApiService> loanApiProvider) {
        instance.loanApiService = loanApiProvider.get();
    }

    public static void injectUserApi(CartHomeModel instance, Provider<UserApiService> userApiProvider) {
        instance.userApiService = userApiProvider.get();
    }
}
