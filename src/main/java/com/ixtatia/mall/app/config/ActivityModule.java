/*
 * Holds the activity passed to the constructor and offers it as an activity-scoped Dagger binding,
 * so objects built in that scope can receive it.
 */
package com.ixtatia.mall.app.config;

import com.ixtatia.mall.app.di.ActivityScope;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private RxAppCompatActivity activity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    RxAppCompatActivity getActivity() {
        return activity;
    }

}
