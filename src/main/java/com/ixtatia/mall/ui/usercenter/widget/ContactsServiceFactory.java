/*
 * Dagger factory that returns a fresh ContactsService on each get call, with its members filled in
 * by the held MembersInjector.
 */
package com.ixtatia.mall.ui.usercenter.widget;

import dagger.internal.MembersInjectors;

public final class ContactsServiceFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ContactsService> provider;


    public ContactsServiceFactory(dagger.MembersInjector<ContactsService> provider) {
        // Java asserts run only when assertions are enabled; otherwise a null injector is not
        // rejected here.
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideContactsService();
    }

    /**
     * Passes provider and a new ContactsService to MembersInjectors.injectMembers and returns its
     * result. get() delegates here.
     */
    public ContactsService provideContactsService() {
        return MembersInjectors.injectMembers(this.provider, new ContactsService());
    }

    public static dagger.internal.Factory<ContactsService> create(dagger.MembersInjector<ContactsService> provider) {
        return new ContactsServiceFactory(provider);
    }
}
