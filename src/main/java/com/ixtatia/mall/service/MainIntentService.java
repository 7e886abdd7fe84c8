package com.ixtatia.mall.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推消息服务: the service the push SDK hands received messages to.
 */
public class MainIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
