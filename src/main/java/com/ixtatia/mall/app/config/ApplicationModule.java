/*
 * Binds the application-wide Context and PreferencesHelper for Dagger. Context resolves to the
 * Application given to the constructor, and PreferencesHelper resolves to whatever
 * ImplPreferencesHelper Dagger injects, returned as the interface type.
 */
package com.ixtatia.mall.app.config;

import android.app.Application;
import android.content.Context;

import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return application;
    }

    @Singleton
    @Provides
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper helper) {
        return helper;
    }
}
