/*
 * Drives the main screen's two background loads through MainModel. loadConfig stores server
 * settings in NoClearSPHelper, and loadHomePopup asks for the home popup and hands a usable answer
 * to MainActivity. Each request's Disposable joins the presenter's disposable set. saveConfig is
 * package-level and static so that SplashPresenter stores configuration by the same rule.
 */
package com.ixtatia.mall.ui.main.presenter;

import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.bean.ConfigEntity;
import com.ixtatia.mall.ui.main.bean.MakectImageEntity;
import com.ixtatia.mall.ui.main.model.MainModel;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainActivity, MainModel> {

    //首页弹窗广告的类型
    public static final int HOME_POPUP_TYPE = 1;

    @Inject
    NoClearSPHelper spHelper;

    private final RxAppCompatActivity activity;

    @Inject
    public MainPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Refreshes the configuration kept for the login banner and the un-verified credit line.
     * Failures keep the values stored before.
     */
    public void loadConfig() {
        getDisposableSet().add(mModel.loadConfig(new CommonSubscriber<ConfigEntity>() {
            @Override
            public void getData(ConfigEntity response) {
                saveConfig(spHelper, response);
            }

            @Override
            public void showExtraOp(String message) {
            }

            @Override
            public void netConnectError() {
            }
        }));
    }

    /**
     * The home popup, asked for once per run of the app (AppApplication.popSet).
     */
    public void loadHomePopup() {
        // The check runs before the request, so a popup already shown in this process is not asked
        // for again.
        if (AppApplication.popSet.contains(HOME_POPUP_TYPE)) return;
        getDisposableSet().add(mModel.loadPopup(HOME_POPUP_TYPE, new CommonSubscriber<MakectImageEntity>() {
            @Override
            public void getData(MakectImageEntity response) {
                // A popup goes to the view only if the list holds at least one item and the
                // activity is not finishing; otherwise popSet stays unchanged and a later call
                // asks again.
                if (response.getData() != null && !response.getData().isEmpty() && !activity.isFinishing()) {
                    AppApplication.popSet.add(HOME_POPUP_TYPE);
                    mView.onHomePopupLoaded(response);
                }
            }

            @Override
            public void showExtraOp(String message) {
            }

            @Override
            public void netConnectError() {
            }
        }));
    }

    /**
     * Only non-null values overwrite stored ones, so a response whose data is null, or that lacks
     * one field, keeps the earlier value for that field.
     */
    static void saveConfig(NoClearSPHelper spHelper, ConfigEntity config) {
        ConfigEntity.DataBean data = config.getData();
        if (data == null) return;
        if (data.getLogin_banner_url() != null) {
            spHelper.setLoginBannerUrl(data.getLogin_banner_url());
        }
        if (data.getUn_authen_line() != null) {
            spHelper.setUnAuthenLine(data.getUn_authen_line());
        }
    }
}
