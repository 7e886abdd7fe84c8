// Stand-in for the Umeng U-Share SDK (not served): a share thumbnail, from a drawable resource or a URL;
// no platform client shares it here, so it keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
