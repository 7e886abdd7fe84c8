package com.ixtatia.mall.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject helpers that swallow JSONException.
 */
public class JSONUtils {

    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // key 为 null 时忽略
        }
    }
}
