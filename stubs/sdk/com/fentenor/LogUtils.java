// Stand-in for the AppAdhoc A/B-test SDK's LogUtils (not served; sits beside the SDK's FileHandler):
// writes to the Android log under the tag "Adhoc".
package com.fentenor;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "Adhoc";

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(Throwable t) {
        Log.d(TAG, String.valueOf(t), t);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
