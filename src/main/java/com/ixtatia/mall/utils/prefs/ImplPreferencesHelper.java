/*
 * Wraps the private "user_info" preferences file, opened through the application context. Each
 * setter writes one key with apply(), which updates memory at once and disk in the background, and
 * each getter returns "" for a key never written.
 */
package com.ixtatia.mall.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtatia.mall.app.AppApplication;

/**
 * The signed-in user's data, kept in SharedPreferences and cleared on sign-out.
 */
public class ImplPreferencesHelper implements PreferencesHelper {

    private static final String SP_NAME = "user_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE_NUM = "phoneNum";
    private static final String KEY_CUSTOMER_ID = "customerId";
    private static final String KEY_NICK_NAME = "nickName";

    private final SharedPreferences mSPrefs;

    public ImplPreferencesHelper() {
        mSPrefs = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getToken() {
        return mSPrefs.getString(KEY_TOKEN, "");
    }

    @Override
    public void setToken(String token) {
        // A null token is stored as a removal of the key, so it reads back as "".
        mSPrefs.edit().putString(KEY_TOKEN, token).apply();
    }

    @Override
    public String getPhoneNum() {
        return mSPrefs.getString(KEY_PHONE_NUM, "");
    }

    public void setPhoneNum(String phoneNum) {
        mSPrefs.edit().putString(KEY_PHONE_NUM, phoneNum).apply();
    }

    @Override
    public String getCustomerId() {
        return mSPrefs.getString(KEY_CUSTOMER_ID, "");
    }

    public void setCustomerId(String customerId) {
        mSPrefs.edit().putString(KEY_CUSTOMER_ID, customerId).apply();
    }

    @Override
    public String getNickName() {
        return mSPrefs.getString(KEY_NICK_NAME, "");
    }

    //退出登录时清除用户信息
    public void clearSP() {
        // Removes every key in this file, token included; the "no_clear_sp" file is separate and
        // keeps its values.
        mSPrefs.edit().clear().apply();
    }
}
