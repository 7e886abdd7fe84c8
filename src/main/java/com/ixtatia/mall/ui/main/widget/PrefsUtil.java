/*
 * Saves small values in a private SharedPreferences file of its own; every write goes through
 * prefs and ends with apply, which updates memory at once and writes to disk in the background.
 */
package com.ixtatia.mall.ui.main.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small app flags kept in their own SharedPreferences file.
 */
public class PrefsUtil {

    private static final String PREFS_NAME = "prefs_util";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    //Integer 按 int 保存，其余按字符串
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Any other type is stored as its text, e.g. Boolean true as "true" and a null value
            // as "null", so it must be read back with getString.
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
