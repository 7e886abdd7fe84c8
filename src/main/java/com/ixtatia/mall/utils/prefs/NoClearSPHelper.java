/*
 * Works like the user data store but on its own "no_clear_sp" file, which the sign-out clear does
 * not touch. The boolean accessors take any key, so local flags need no constant here. The string
 * values read as "" until first set.
 */
package com.ixtatia.mall.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtatia.mall.app.AppApplication;

/**
 * Settings that survive sign-out: the app configuration from the server and local flags.
 */
public class NoClearSPHelper {

    private static final String SP_NAME = "no_clear_sp";
    private static final String KEY_LOGIN_BANNER_URL = "login_banner_url";
    private static final String KEY_UN_AUTHEN_LINE = "un_authen_line";

    private final SharedPreferences mSPrefs;

    public NoClearSPHelper() {
        mSPrefs = AppApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        // defValue comes back only while the key has never been written.
        return mSPrefs.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        mSPrefs.edit().putBoolean(key, value).apply();
    }

    //登录页活动图
    public String getLoginBannerUrl() {
        return mSPrefs.getString(KEY_LOGIN_BANNER_URL, "");
    }

    public void setLoginBannerUrl(String url) {
        mSPrefs.edit().putString(KEY_LOGIN_BANNER_URL, url).apply();
    }

    //未认证用户展示的额度
    public String getUnAuthenLine() {
        return mSPrefs.getString(KEY_UN_AUTHEN_LINE, "");
    }

    public void setUnAuthenLine(String line) {
        // Written with apply(), so a read right after returns the new value even before it reaches
        // disk.
        mSPrefs.edit().putString(KEY_UN_AUTHEN_LINE, line).apply();
    }
}
