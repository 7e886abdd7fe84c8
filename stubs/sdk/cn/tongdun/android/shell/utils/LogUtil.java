// Stand-in for the TongDun device-fingerprint SDK's LogUtil (not served): writes to the Android log.
package cn.tongdun.android.shell.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("TongDun", String.valueOf(msg));
    }
}
