/*
 * Contract to read and save the token and to read the user's phone, ID and nickname.
 */
package com.ixtatia.mall.utils.prefs;

public interface PreferencesHelper {
    //获取token
    String getToken();
    //保存token
    void setToken(String token);
    //获取用户手机号
    String getPhoneNum();
    //获取用户ID
    String getCustomerId();
    //获取用户昵称
    String getNickName();
}
