// Stand-in for the XiaoNiu statistics SDK (not served): nothing is uploaded; events are kept in
// memory in the order they were tracked, and tests read them with getEvents(). Each event is a
// JSONObject with "event_code", "event_name" and "extension"; logout() is kept as event_code "logout".
package com.xiaoniu.statistic;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NiuDataAPI {
    private static final List<JSONObject> EVENTS = new ArrayList<>();

    public static void track(String eventCode, String eventName, JSONObject extension) {
        JSONObject event = new JSONObject();
        try {
            event.put("event_code", eventCode);
            event.put("event_name", eventName);
            event.put("extension", extension);
        } catch (JSONException e) {
            return;
        }
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }

    /** Ends the signed-in user's statistics session. */
    public static void logout() {
        track("logout", "logout", null);
    }

    /** A copy of the events tracked so far. */
    public static List<JSONObject> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }
}
