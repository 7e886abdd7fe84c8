/*
 * Every user getter builds a new ImplPreferencesHelper and reads through it, so nothing is cached
 * here and each call sees the preferences as they are at that moment. getXnDataNoEncode gathers
 * token, customer id, phone, app number and device id into JSON, and getXnData URL-encodes that
 * for a query parameter. The rest are device lookups, a JSON request body builder, an install
 * check and an input filter that strips emoji.
 */
package com.ixtatia.mall.utils;

import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.AppConstants;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.tongdun.android.shell.FMAgent;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The signed-in user (read from ImplPreferencesHelper), device ids and request helpers.
 */
public class AndroidUtil {

    //是否登录：有 token 即为已登录
    public static boolean checkLogin() {
        // TextUtils.isEmpty counts both null and "" as no token.
        return !TextUtils.isEmpty(getToken());
    }

    //退出登录时清除用户信息
    public static void clearUserInfo() {
        new ImplPreferencesHelper().clearSP();
    }

    public static String getToken() {
        return new ImplPreferencesHelper().getToken();
    }

    public static String getCustomerId() {
        return new ImplPreferencesHelper().getCustomerId();
    }

    public static String getPhoneNum() {
        return new ImplPreferencesHelper().getPhoneNum();
    }

    //本应用在服务端的编号
    public static String getAppNum() {
        return AppConstants.channelSeven;
    }

    //个推 clientId
    public static String getClientId() {
        return PushManager.getInstance().getClientid(AppApplication.getInstance());
    }

    //同盾设备指纹 blackBox
    public static String getTdId() {
        return FMAgent.onEvent(AppApplication.getInstance());
    }

    //设备标识
    public static String getUdid() {
        return Settings.Secure.getString(AppApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    //本机 IPv4 地址，无网络时为 ""
    public static String getNetIp() {
        return NetWorkUtils.getIPAddress(true);
    }

    /**
     * What the mall's web pages need to know the user: a JSON object with token, customerId,
     * phoneNum, appNum and udid.
     */
    public static String getXnDataNoEncode() {
        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are put
        // below.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("token", getToken());
        data.put("customerId", getCustomerId());
        data.put("phoneNum", getPhoneNum());
        data.put("appNum", getAppNum());
        data.put("udid", getUdid());
        return new Gson().toJson(data);
    }

    //URL 参数 xn_data
    public static String getXnData() {
        try {
            // URLEncoder turns {"token": into %7B%22token%22%3A, so the whole JSON travels as one
            // query value. Every JVM must support UTF-8, so the catch is not expected to run.
            return URLEncoder.encode(getXnDataNoEncode(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    //map 转 JSON 请求体
    public static RequestBody getRequestBody(Map<String, Object> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
    }

    public static int getScreenWidth() {
        return DeviceUtils.getScreenWidth();
    }

    public static boolean isAppInstalled(String packageName) {
        // null and "" return false without asking the PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Only whether getPackageInfo throws matters; its result is ignored.
            AppApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Drops emoji and other pictographs from typed text; other characters pass unchanged.
     */
    public static InputFilter getEmojiFilter() {
        // Under the InputFilter contract, returning null keeps the inserted text as is, while a
        // string replaces source[start, end). A replacement is built only when something was
        // dropped, so inserting "a😀b" yields "ab".
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean dropped = false;
            for (int i = start; i < end; ) {
                // codePointAt and charCount step over a surrogate pair as one character: U+1F600
                // takes two chars, so i moves by 2.
                int codePoint = Character.codePointAt(source, i);
                if (isEmoji(codePoint)) {
                    dropped = true;
                } else {
                    kept.appendCodePoint(codePoint);
                }
                i += Character.charCount(codePoint);
            }
            return dropped ? kept.toString() : null;
        };
    }

    private static boolean isEmoji(int codePoint) {
        int type = Character.getType(codePoint);
        // OTHER_SYMBOL also covers non-emoji symbols such as ©, and SURROGATE catches a lone
        // surrogate half. U+FE0F and U+200D are the variation selector and zero-width joiner used
        // inside emoji sequences.
        return type == Character.OTHER_SYMBOL || type == Character.SURROGATE
                || (Character.isSupplementaryCodePoint(codePoint) && !Character.isLetterOrDigit(codePoint))
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}
