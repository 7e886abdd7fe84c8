// Stand-in for the GeTui push SDK (not served): records the app's push service and intent service;
// there is no push channel here, so no message ever arrives.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> pushService;
    private Class<?> intentService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        this.pushService = pushService;
        Log.i("PushManager", "initialized with " + pushService.getName() + " (no push channel)");
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
        this.intentService = intentService;
        Log.i("PushManager", "registered " + intentService.getName());
    }
}
