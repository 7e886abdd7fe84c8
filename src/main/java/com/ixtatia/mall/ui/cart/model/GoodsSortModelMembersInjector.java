/*
 * Fills the loan and finance service fields of a GoodsSortModel from providers. It sets them
 * together via injectMembers or separately via the static helpers, asking each provider for a
 * value on every call.
 */
package com.ixtatia.mall.ui.cart.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.LoanApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsSortModelMembersInjector implements MembersInjector<GoodsSortModel> {
    private final Provider<LoanApiService> loanApiProvider;
    private final Provider<FinanceApiService> financeApiProvider;

    public GoodsSortModelMembersInjector(Provider<LoanApiService> loanApiProvider, Provider<FinanceApiService> financeApiProvider) {
        // Asserts only run when assertions are enabled; otherwise a null provider fails at its
        // first get().
        assert loanApiProvider != null;
        this.loanApiProvider = loanApiProvider;
        assert financeApiProvider != null;
        this.financeApiProvider = financeApiProvider;
    }

    @Override
    public void injectMembers(GoodsSortModel instance) {
        // Rejects a null model before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.loanApiService = this.loanApiProvider.get();
            instance.financeApiService = this.financeApiProvider.get();
        }
    }

    public static MembersInjector<GoodsSortModel> create(Provider<LoanApiService> loanApiProvider, Provider<FinanceApiService> financeApiProvider) {
        return new GoodsSortModelMembersInjector(loanApiProvider, financeApiProvider);
    }



    /**
     * There is no null check on the instance here, unlike injectMembers.
     */
    public static void injectLoanApi(GoodsSortModel instance, Provider<LoanApiService> loanApiProvider) {
        instance.loanApiService = loanApiProvider.get();
    }

    public static void injectFinanceApi(GoodsSortModel instance, Provider<FinanceApiService> financeApiProvider) {
        instance.financeApiService = financeApiProvider.get();
    }
}
