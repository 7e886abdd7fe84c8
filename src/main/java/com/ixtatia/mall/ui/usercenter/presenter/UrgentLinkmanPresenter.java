/*
 * Sends two emergency contacts, a relative and one other person, each as name, phone and relation,
 * to LinkmanModel. The CommonSubscriber callbacks map to the view: success calls onLinkmanSaved, a
 * server failure toasts its message, and a network failure toasts network_connect_error. No
 * loading dialog is touched here.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.UrgentLinkmanActivity;
import com.ixtatia.mall.ui.usercenter.model.LinkmanModel;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * 紧急联系人
 */
public class UrgentLinkmanPresenter extends RxPresenter<UrgentLinkmanActivity, LinkmanModel> {

    /**
     * Filled by the members injector after construction, not by the constructor.
     */
    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public UrgentLinkmanPresenter() {
    }

    public void saveLinkman(String relativeName, String relativePhone, String relativeRelation,
                            String otherName, String otherPhone, String otherRelation) {
        // The six strings go to the model in the order received, with no checks here, so empty
        // values are passed on as given.
        mModel.saveLinkman(relativeName, relativePhone, relativeRelation, otherName, otherPhone, otherRelation,
                new CommonSubscriber() {
                    @Override
                    public void getData(BaseEntity baseEntity) {
                        mView.onLinkmanSaved();
                    }

                    @Override
                    public void showExtraOp(String message) {
                        mView.showToast(message);
                    }

                    @Override
                    public void netConnectError() {
                        mView.showToast(ResourceUtils.getString(R.string.network_connect_error));
                    }
                });
    }
}
