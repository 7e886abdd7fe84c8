package com.ixtatia.mall.ui.usercenter.widget;

import a.a.j;

public final class ContactsServiceFactory implements a.a.e {
  private final a.g<ContactsService> provider;


    public ContactsServiceFactory(a.g<ContactsService> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provideContactsService();
    }

    /**
     * Passes provider and a new ContactsService to j.a and returns its result. get() delegates
     * here.
     */
    public ContactsService provideContactsService() {
        return j.a(this.provider, new ContactsService());
    }

    public static a.a.e<ContactsService> create(a.g<ContactsService> provider) {
        return new ContactsServiceFactory(provider);
    }
}
