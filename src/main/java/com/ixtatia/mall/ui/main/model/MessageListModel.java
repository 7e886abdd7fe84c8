/*
 * Fetches the newest notices from LoanApiService for the message list screen. It applies
 * RxUtil.rxSchedulerHelper with the activity given at construction and hands results to the
 * caller's subscriber; the returned Disposable lets the presenter cancel the request. loanApi is
 * set after construction by MessageListModel_MembersInjector.
 */
package com.ixtatia.mall.ui.main.model;

import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.NoticeNewestList;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * The signed-in user's messages.
 */
public class MessageListModel extends BaseModel {

    @Inject
    LoanApiService loanApi;

    private final RxAppCompatActivity activity;

    @Inject
    public MessageListModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public Disposable loadMessages(CommonSubscriber<NoticeNewestList> subscriber) {
        return loanApi.getNoticeNewestList()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }
}
