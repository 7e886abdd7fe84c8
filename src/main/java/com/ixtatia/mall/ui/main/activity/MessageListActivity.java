/*
 * Shows the user's messages in a vertical list. initView sets the title, attaches the single
 * adapter and asks the presenter for messages. showMessages replaces all of the adapter's items
 * with a new list, and refresh repeats the same presenter request.
 */
package com.ixtatia.mall.ui.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.main.adapter.MsgAdapter;
import com.ixtatia.mall.ui.main.presenter.MessageListPresenter;
import com.ixtatia.mall.ui.usercenter.bean.NoticeNewestList;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 消息中心: the user's messages, newest first, closed by a footer row; an empty list shows the
 * empty row.
 */
@Route(path = "/main/MessageListActivity")
public class MessageListActivity extends BaseActivity<MessageListPresenter> {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * One adapter lives as long as the activity. Each reload replaces its items instead of
     * creating a new adapter.
     */
    private final MsgAdapter adapter = new MsgAdapter();

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView() {
        mTvTitle.setText(R.string.message_center);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mPresenter.loadMessages();
    }

    public void showMessages(List<NoticeNewestList.DataBean.RowsBean> rows) {
        // A new list each time, so the footer is never added to the list the caller passed in.
        List<NoticeNewestList.DataBean.RowsBean> items = new ArrayList<>();
        // The footer comes only after at least one row. Three rows give four items, with the
        // footer last; null or no rows give zero items.
        if (rows != null && !rows.isEmpty()) {
            items.addAll(rows);
            NoticeNewestList.DataBean.RowsBean footer = new NoticeNewestList.DataBean.RowsBean();
            // The footer is a blank RowsBean marked only by its message type, so it carries no
            // message data.
            footer.setMessageType(MsgAdapter.BOTTOM_VIEW_TYPE);
            items.add(footer);
        }
        adapter.setItems(items);
    }

    @Override
    protected void refresh() {
        mPresenter.loadMessages();
    }

    @OnClick(R.id.img_back)
    public void onBackClicked() {
        finish();
    }
}
