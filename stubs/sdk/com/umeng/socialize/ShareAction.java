// Stand-in for the Umeng U-Share SDK (not served): no share platform client is available in this
// build, so share() ends in the listener's onError for the chosen platform, and open() (the
// platform board) has nothing to offer and ends in onCancel. Callbacks arrive on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareListener listener;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void open() {
        final UMShareListener l = listener;
        if (l != null) {
            // The board closes with no platform chosen.
            handler.post(() -> l.onCancel(null));
        }
    }

    public void share() {
        final UMShareListener l = listener;
        final SHARE_MEDIA target = platform;
        if (l == null) {
            return;
        }
        handler.post(() -> {
            l.onStart(target);
            l.onError(target, new IllegalStateException(target + " client is not available"));
        });
    }
}
