// Stand-in for the GeTui push SDK (not served): gives the install a client id; there is no push channel
// here, so no message ever arrives.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String clientId;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        Log.i("PushManager", "initialized with " + pushService.getName() + " (no push channel)");
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
        Log.i("PushManager", "registered " + intentService.getName());
    }

    /** The id this install got when initialize registered it; null before that. */
    public String getClientid(Context context) {
        return clientId;
    }
}
