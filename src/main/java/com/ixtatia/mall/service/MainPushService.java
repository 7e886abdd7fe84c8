package com.ixtatia.mall.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务: the service the push SDK runs its connection in.
 */
public class MainPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
