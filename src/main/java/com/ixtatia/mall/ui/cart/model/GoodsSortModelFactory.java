/*
 * Builds GoodsSortModel instances. It takes the activity from its provider for the constructor and
 * then runs the members injector over the new object. Each get() returns a new instance.
 */
package com.ixtatia.mall.ui.cart.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

/**
 * @Title 商品分类Model
 */

public final class GoodsSortModelFactory implements Factory {
    private final MembersInjector<GoodsSortModel> membersInjector;
    private final Provider<RxAppCompatActivity> activityProvider;

    public GoodsSortModelFactory(MembersInjector<GoodsSortModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
        // Asserts are inactive unless enabled, so null arguments are not otherwise rejected here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public GoodsSortModel get() {
        return newInstance();
    }

    public GoodsSortModel newInstance() {
        // Construction comes before injection, and the model cannot load anything until both have
        // run.
        return MembersInjectors.injectMembers(membersInjector, new GoodsSortModel(activityProvider.get()));
    }

    public static Factory<GoodsSortModel> create(MembersInjector<GoodsSortModel> membersInjector, Provider<RxAppCompatActivity> activityProvider) {
        return new GoodsSortModelFactory(membersInjector, activityProvider);
    }
}
