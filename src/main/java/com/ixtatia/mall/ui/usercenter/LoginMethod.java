package com.ixtatia.mall.ui.usercenter;

/**
 * How a user came to be signed in: with the password on the login screen, or right after
 * registering.
 */
public enum LoginMethod {
    PASSWORD_LOGIN,
    REGISTER_LOGIN
}
