/*
 * Application class that hands startup to a delegate named by string, with every Tinker patch kind
 * enabled. It also exposes its own instance and process-wide static fields shared by screens.
 */
package com.ixtatia.mall.app;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.util.HashSet;
import java.util.Set;

public class AppApplication extends TinkerApplication {


    private static AppApplication sInstance;
    public AppApplication () {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.ixtatia.mall.hotfix.ApplicationDelegate");
        // Set in the constructor, so getInstance returns non-null once the system has created the
        // Application.
        sInstance = this;
    }

    /**
     * 《用于标示进入多次引导页的次数》
     */
    public static Set<Integer> popSet = new HashSet<>();

    /**
     * 是否加载补丁成功
     */
    public static boolean isPatchLoadSuccess = false;

    /**
     * 是否通过定位获取省市信息
     */
    public static String provinceName;
    public static String cityName;
    public static String cityAreaName;
    public static String mapCoordinate;

    public static boolean isAudit;

    public static AppApplication getInstance() {
        return sInstance;
    }

}
