// Stand-in for the TongDun device-fingerprint SDK's FMAgent (not served): onEvent gives this device's
// blackBox, here a fingerprint made from the build and the Android id, the same on every call.
package cn.tongdun.android.shell;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FMAgent {
    public static String onEvent(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = Build.FINGERPRINT + "|" + androidId;
        return UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
