/*
 * Loads the notice list for MessageListActivity through MessageListModel and maps each outcome
 * onto the view. A loading dialog is shown first and cancelled on every path. The model is set by
 * MessageListPresenterMembersInjector.
 */
package com.ixtatia.mall.ui.main.presenter;

import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.main.activity.MessageListActivity;
import com.ixtatia.mall.ui.main.model.MessageListModel;
import com.ixtatia.mall.ui.usercenter.bean.NoticeNewestList;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import javax.inject.Inject;

public class MessageListPresenter extends RxPresenter<MessageListActivity, MessageListModel> {

    @Inject
    public MessageListPresenter() {
    }

    public void loadMessages() {
        mView.showLoadingDialog();
        getDisposableSet().add(mModel.loadMessages(new CommonSubscriber<NoticeNewestList>() {
            @Override
            public void getData(NoticeNewestList response) {
                mView.cancelLoadingDialog();
                // Missing data becomes null, the same value sent after a server message, so the
                // view gets null in both cases.
                mView.showMessages(response.getData() == null ? null : response.getData().getRows());
            }

            @Override
            public void showExtraOp(String message) {
                mView.cancelLoadingDialog();
                mView.showToast(message);
                mView.showMessages(null);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                // A network failure calls netError instead of showMessages, so no list update is
                // sent.
                mView.netError();
            }
        }));
    }
}
