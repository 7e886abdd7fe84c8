/*
 * Loads the app configuration for SplashActivity through MainModel and stores it with the same
 * MainPresenter.saveConfig rule the main screen uses. Every outcome ends in onConfigLoaded, so the
 * splash never waits on a failed request. spHelper and the model are set by
 * SplashPresenterMembersInjector.
 */
package com.ixtatia.mall.ui.main.presenter;

import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.main.activity.SplashActivity;
import com.ixtatia.mall.ui.main.bean.ConfigEntity;
import com.ixtatia.mall.ui.main.model.MainModel;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

public class SplashPresenter extends RxPresenter<SplashActivity, MainModel> {

    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public SplashPresenter() {
    }

    /**
     * Stores the configuration, then lets the splash go on, whatever the answer.
     */
    public void loadConfig() {
        getDisposableSet().add(mModel.loadConfig(new CommonSubscriber<ConfigEntity>() {
            @Override
            public void getData(ConfigEntity response) {
                // Storing comes first, so the values are saved before the view is told to go on.
                MainPresenter.saveConfig(spHelper, response);
                mView.onConfigLoaded();
            }

            @Override
            public void showExtraOp(String message) {
                mView.onConfigLoaded();
            }

            @Override
            public void netConnectError() {
                mView.onConfigLoaded();
            }
        }));
    }
}
