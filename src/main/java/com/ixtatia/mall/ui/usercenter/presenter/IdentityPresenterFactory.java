/*
 * Dagger factory that builds a new IdentityPresenter on each get() with its no-argument
 * constructor, then passes it to the members injector, which fills the model and preferences
 * fields before the instance is returned.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class IdentityPresenterFactory implements Factory<IdentityPresenter> {
    private final MembersInjector<IdentityPresenter> membersInjector;

    public IdentityPresenterFactory(MembersInjector<IdentityPresenter> membersInjector) {
        // The assert checks only when JVM assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public IdentityPresenter get() {
        return newInstance();
    }

    public static Factory<IdentityPresenter> create(MembersInjector<IdentityPresenter> membersInjector) {
        return new IdentityPresenterFactory(membersInjector);
    }

    public IdentityPresenter newInstance() {
        return MembersInjectors.injectMembers(membersInjector, new IdentityPresenter());
    }
}
