/*
 * A page start records its time in a shared map under the page id; the matching end removes it and
 * adds the elapsed milliseconds as "duration". Every event's extension JSON passes through
 * pages(), which sets the source and current page ids, before it goes to the SDK's track call
 * together with the event code and an event type string.
 */
package com.ixtatia.mall.utils;

import com.xiaoniu.statistic.NiuDataAPI;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands page and click events to the XiaoNiu statistics SDK. Each event carries the page it came
 * from (source_page_id) and the page it happened on (current_page_id); a page end also carries
 * the milliseconds since its start.
 */
public class StatisticsUtils {

    /**
     * Native and H5 page starts share this map, so one id used for both overwrites. Every access
     * locks the map itself.
     */
    private static final Map<String, Long> PAGE_START = new HashMap<>();

    public static void onPageStart(String pageId) {
        synchronized (PAGE_START) {
            // Starting a page again before it ends replaces the earlier start time.
            PAGE_START.put(pageId, System.currentTimeMillis());
        }
        NiuDataAPI.track(pageId, "page_start", new JSONObject());
    }

    public static void onPageEnd(String pageId, String sourcePageId, String currentPageId) {
        NiuDataAPI.track(pageId, "page_end", pageEndExtension(pageId, sourcePageId, currentPageId));
    }

    public static void onH5PageStart(String pageId) {
        synchronized (PAGE_START) {
            PAGE_START.put(pageId, System.currentTimeMillis());
        }
        NiuDataAPI.track(pageId, "h5_page_start", new JSONObject());
    }

    public static void onH5PageEnd(String pageId, String sourcePageId, String currentPageId) {
        NiuDataAPI.track(pageId, "h5_page_end", pageEndExtension(pageId, sourcePageId, currentPageId));
    }

    public static void trackClick(String eventCode, String sourcePageId, String currentPageId) {
        NiuDataAPI.track(eventCode, "click", pages(new JSONObject(), sourcePageId, currentPageId));
    }

    public static void trackClick(String eventCode, String sourcePageId, String currentPageId, String extraId) {
        JSONObject extension = pages(new JSONObject(), sourcePageId, currentPageId);
        JSONUtils.put(extension, "extra_id", extraId);
        NiuDataAPI.track(eventCode, "click", extension);
    }

    /**
     * The caller's object is filled in place; any source_page_id or current_page_id keys it
     * already has are overwritten.
     */
    public static void trackClick(String eventCode, String sourcePageId, String currentPageId, JSONObject extension) {
        NiuDataAPI.track(eventCode, "click", pages(extension, sourcePageId, currentPageId));
    }

    public static void trackCustom(String eventCode, String sourcePageId, String currentPageId, JSONObject extension) {
        NiuDataAPI.track(eventCode, "custom", pages(extension, sourcePageId, currentPageId));
    }

    //H5 页面点击：位置、来源页、序号、动作
    public static void trackH5Click(String eventCode, String sourcePageId, String order, String action) {
        // H5 clicks pass no current page, so only source_page_id is set.
        JSONObject extension = pages(new JSONObject(), sourcePageId, null);
        JSONUtils.put(extension, "order", order);
        JSONUtils.put(extension, "action", action);
        NiuDataAPI.track(eventCode, "h5_click", extension);
    }

    private static JSONObject pageEndExtension(String pageId, String sourcePageId, String currentPageId) {
        JSONObject extension = pages(new JSONObject(), sourcePageId, currentPageId);
        Long start;
        synchronized (PAGE_START) {
            start = PAGE_START.remove(pageId);
        }
        // An end with no recorded start, or a second end for the same page, sends no duration.
        // Example: start at 10000 ms, end at 13500 ms gives 3500.
        if (start != null) {
            JSONUtils.put(extension, "duration", System.currentTimeMillis() - start);
        }
        return extension;
    }

    private static JSONObject pages(JSONObject extension, String sourcePageId, String currentPageId) {
        // A null id leaves its key absent, because JSONObject.put with a null value removes the
        // key.
        JSONUtils.put(extension, "source_page_id", sourcePageId);
        JSONUtils.put(extension, "current_page_id", currentPageId);
        return extension;
    }
}
