/*
 * Drives MineFragment's account page from UserCenterModel: authentication progress, bound-card
 * info, the installment-mall banner and the credit limit. Each is fetched by its own method with a
 * CommonSubscriber whose callbacks update mView. The credit-limit request can also repeat on a
 * timer between startAuthStatusPolling and stopAuthStatusPolling. The timer's Disposable is held
 * both in pollingDisposable and in the presenter's disposable set, so stopping removes exactly
 * that timer. requestBindInfo reads the customer id from the injected preferencesHelper, so
 * injection must be complete before it is called.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressStep2Bean;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.ui.usercenter.fragment.MineFragment;
import com.ixtatia.mall.ui.usercenter.model.UserCenterModel;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.prefs.ImplPreferencesHelper;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 我的：认证进度、绑卡信息、额度与分期商城广告位
 */
public class MinePresenter extends RxPresenter<MineFragment, UserCenterModel> {

    /**
     * 额度更新中时轮询的间隔(秒)
     */
    private static final long POLLING_SECONDS = 5;

    @Inject
    PreferencesHelper preferencesHelper;

    @Inject
    ImplPreferencesHelper implPreferencesHelper;

    /**
     * Non-null and not disposed only while polling runs, so start and stop can be called repeatedly.
     */
    private Disposable pollingDisposable;

    @Inject
    public MinePresenter() {
    }

    /**
     * 认证进度
     */
    public void requestAuthProgress() {
        mModel.getAuthProgress(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.showAuthProgress((AuthProgressBean) baseEntity);
            }

            @Override
            public void showExtraOp(String message) {
                mView.showToast(message);
            }

            @Override
            public void netConnectError() {
                mView.netError();
            }
        });
    }

    /**
     * 绑卡信息
     */
    public void requestBindInfo() {
        // The customer id is read at call time, so each request uses the current stored value.
        // Both failure callbacks are empty, which leaves the shown bind info unchanged.
        mModel.queryBindInfo(preferencesHelper.getCustomerId(), new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.setBindInfo((BindInfoEntity) baseEntity);
            }

            @Override
            public void showExtraOp(String message) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    /**
     * 分期商城广告位：所有位置的广告按返回顺序合为一个列表；失败时隐藏广告位
     */
    public void requestBottomBanner() {
        mModel.getBottomBanner(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                List<BottomBannerBean.DataBean.BannerDetailListBean> banners = new ArrayList<>();
                // Example: two entries holding 2 and 3 banners give one list of 5, with the first
                // entry's banners first. An empty data list still yields an empty list rather than
                // null, so only failures pass null to hide the slot.
                for (BottomBannerBean.DataBean dataBean : ((BottomBannerBean) baseEntity).getData()) {
                    banners.addAll(dataBean.getBannerDetailList());
                }
                mView.showInstallmentMall(banners);
            }

            @Override
            public void showExtraOp(String message) {
                mView.showInstallmentMall(null);
            }

            @Override
            public void netConnectError() {
                mView.showInstallmentMall(null);
            }
        });
    }

    /**
     * 额度与风控状态
     */
    public void requestCreditLimit() {
        mModel.getAuthProgressStep2(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.showRiskStatus(((AuthProgressStep2Bean) baseEntity).getData());
            }

            // Failures are silent. A failed poll leaves the last shown status in place, and the
            // next tick simply asks again.
            @Override
            public void showExtraOp(String message) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    /**
     * 额度更新中：每隔几秒重新查询，直到 stopAuthStatusPolling。已在轮询时不再重复开始。
     */
    public void startAuthStatusPolling() {
        // A pollingDisposable that is already disposed does not block a restart; a new timer
        // replaces it.
        if (pollingDisposable != null && !pollingDisposable.isDisposed()) {
            return;
        }
        // interval waits one full period before its first tick, so after a start the credit limit
        // is requested at about 5, 10 and 15 seconds, and so on. observeOn moves each tick to the
        // Android main thread before requestCreditLimit runs.
        pollingDisposable = Flowable.interval(POLLING_SECONDS, POLLING_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> requestCreditLimit());
        getDisposableSet().add(pollingDisposable);
    }

    public void stopAuthStatusPolling() {
        if (pollingDisposable != null) {
            // remove() also disposes it.
            getDisposableSet().remove(pollingDisposable);
            pollingDisposable = null;
        }
    }
}
