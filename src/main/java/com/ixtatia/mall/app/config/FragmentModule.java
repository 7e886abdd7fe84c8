/*
 * Binds the fragment given to the constructor, and its host activity as a Context qualified with
 * RxActivity, both in fragment scope. The Context comes from getActivity when Dagger calls the
 * method, so it is null if the fragment is not attached at that point.
 */
package com.ixtatia.mall.app.config;

import android.content.Context;

import com.ixtatia.mall.app.di.ApplicationQualifier;
import com.ixtatia.mall.app.di.FragmentScope;
import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private RxFragment fragment;

    public FragmentModule(RxFragment fragment) {
        this.fragment = fragment;
    }

    @ApplicationQualifier("RxActivity")
    @FragmentScope
    @Provides
    Context provideActivityContext() {
        return fragment.getActivity();
    }

    @FragmentScope
    @Provides
    RxFragment provideFragment() {
        return fragment;
    }

}
