// Stand-in for the Umeng U-Share SDK (not served): a web page to share (title, thumbnail, description);
// no platform client shares it here, so it keeps nothing.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
