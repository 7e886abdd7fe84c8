package com.ixtatia.mall.ui.usercenter.widget;

/**
 * 通讯录服务。Built only by ContactsServiceFactory, which calls nothing on it but the constructor.
 */
public class ContactsService {

    public ContactsService() {
    }
}
