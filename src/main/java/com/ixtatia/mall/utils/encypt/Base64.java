package com.ixtatia.mall.utils.encypt;

/**
 * Base64 of bytes, with the flags of android.util.Base64 (2 = NO_WRAP).
 */
public class Base64 {

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }
}
