/*
 * Declares the fragment-level Dagger component, which combines FragmentModule bindings with
 * AppComponent's exposed services under FragmentScope. DaggerFragmentComponent implements it, and
 * each overload below maps one fragment class to its own prepared injector. A fragment must call
 * its matching inject before using its @Inject fields.
 */
package com.ixtatia.mall.app.component;

import com.ixtatia.mall.app.config.FragmentModule;
import com.ixtatia.mall.app.di.FragmentScope;
import com.ixtatia.mall.ui.cart.fragment.CartFragment;
import com.ixtatia.mall.ui.cart.fragment.ShoppingMallFragment;
import com.ixtatia.mall.ui.order.fragment.OrderFragment;
import com.ixtatia.mall.ui.usercenter.fragment.BankRepaymentFragment;
import com.ixtatia.mall.ui.usercenter.fragment.BankWithdrawFragment;
import com.ixtatia.mall.ui.usercenter.fragment.CompleteInfoFragment;
import com.ixtatia.mall.ui.usercenter.fragment.CreditFragment;
import com.ixtatia.mall.ui.usercenter.fragment.IdentityFragment;
import com.ixtatia.mall.ui.usercenter.fragment.MineFragment;

@FragmentScope
@dagger.Component(modules = FragmentModule.class, dependencies = AppComponent.class)
public interface FragmentComponent {

    void inject(CompleteInfoFragment completeInfoFragment);

    void inject(IdentityFragment identityFragment);

    void inject(CreditFragment creditFragment);

    /**
     * The parameter is named creditFragment, but only the type BankRepaymentFragment selects this
     * overload.
     */
    void inject(BankRepaymentFragment creditFragment);

    void inject(BankWithdrawFragment bankWithdrawFragment);

    void inject(OrderFragment orderFragment);

    void inject(MineFragment mineFragment);

    void inject(com.ixtatia.mall.ui.cart.fragment.CartFragment cartFragment);

    void inject(com.ixtatia.mall.ui.cart.fragment.ShoppingMallFragment cartFragment);
}
