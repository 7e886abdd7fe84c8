/*
 * Runs the app's startup under Tinker's application-like lifecycle. onCreate builds one Dagger
 * AppComponent from ApiModule and ApplicationModule, keeps it in a static field, then initialises
 * ARouter with the same Application. Other code reaches the component through getAppComponent,
 * which returns null until onCreate has run.
 */
package com.ixtatia.mall.hotfix;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.app.component.AppComponent;
import com.ixtatia.mall.app.component.DaggerAppComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.app.config.ApplicationModule;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

/**
 * Tinker hands the application's lifecycle to this delegate (AppApplication names it). It builds
 * the app-wide component and starts ARouter.
 */
public class ApplicationDelegate extends DefaultApplicationLike {

    /**
     * Shared by the whole process and reassigned on each onCreate; read only through
     * getAppComponent.
     */
    private static AppComponent appComponent;

    public ApplicationDelegate(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                               long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        // The base lifecycle runs first, so Tinker's setup is done before the component is built.
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .setAppModule(new ApiModule(getApplication()))
                .setDataModule(new ApplicationModule(getApplication()))
                .build();
        ARouter.init(getApplication());
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
