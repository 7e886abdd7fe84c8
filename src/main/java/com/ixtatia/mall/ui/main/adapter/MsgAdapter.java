/*
 * getItemViewType classifies each position as empty-state, footer or ordinary message,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only ordinary rows
 * from the shared items list. getItemCount reports one row when there are no items, so the
 * empty-state layout appears in place of an empty list. Ordinary rows take their icon and title
 * from two parallel arrays keyed by messageType. They show characters 11 to 15 of createTime,
 * which is HH:mm when the string follows yyyy-MM-dd HH:mm:ss.
 */
package com.ixtatia.mall.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatia.mall.R;
import com.ixtatia.mall.ui.usercenter.bean.NoticeNewestList;

import java.util.List;

/**
 * Message list adapter. A null or empty list shows one empty-state row. A row whose messageType is
 * BOTTOM_VIEW_TYPE uses the bottom footer layout.
 */
public class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, since setItems stores the caller's list reference as given; getItemCount and
     * getItemViewType treat null like an empty list.
     */
    private List<NoticeNewestList.DataBean.RowsBean> items;
    public static final int EMPTY_VIEW_TYPE = -1;
    public static final int BOTTOM_VIEW_TYPE = -2;

    /**
     * Icons and titles are parallel: entry i describes messageType i+1, so both arrays must keep
     * the same order and length.
     */
    private int[] messageIcons = new int[]{R.mipmap.message_system, R.mipmap.message_normal, R.mipmap.message_huodong};
    private String[] messageTitles = new String[]{"系统公告", "个人消息", "活动消息"};

    public void setItems(List<NoticeNewestList.DataBean.RowsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before items.get because with no items getItemCount still reports position 0,
        // which would be out of range in the list.
        if (items == null || items.size() == 0) {
            return EMPTY_VIEW_TYPE;
        } else if (items.get(position).getMessageType() == BOTTOM_VIEW_TYPE) {
            return BOTTOM_VIEW_TYPE;
        } else return super.getItemViewType(position);
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull
    ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_empty, parent, false);
            return new EmptyViewHolder(v);
        } else if (viewType == BOTTOM_VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_bottom, parent, false);
            return new BottomViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.msglist_item, parent, false);
            return new ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull
                                         RecyclerView.ViewHolder holder, int position) {
        // Empty-state and footer rows have static layouts, so nothing is bound for them.
        if (getItemViewType(position) == EMPTY_VIEW_TYPE || getItemViewType(position) == BOTTOM_VIEW_TYPE) {
            //不需要绑定数据
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;

            NoticeNewestList.DataBean.RowsBean item = items.get(position);
            // Types 1 to 3 map to indices 0 to 2; for example, type 3 picks message_huodong. The
            // footer type BOTTOM_VIEW_TYPE never reaches this branch.
            viewHolder.mImgIcon.setImageResource(messageIcons[item.getMessageType()-1]);
            viewHolder.mTvTitle.setText(messageTitles[item.getMessageType()-1]);
            //更新时间
            viewHolder.mTvTime.setText(item.getCreateTime().substring(11, 16));
            viewHolder.mTvContent.setText(item.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // For example, null or empty gives 1 (the empty-state row), and five items give 5.
        return items == null || items.size() == 0 ? 1 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView mImgIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.line)
        View mLine;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Footer row with no bound fields; ButterKnife.bind is still called on it.
     */
    static class BottomViewHolder extends RecyclerView.ViewHolder {
        BottomViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no_message)
        TextView mTvNoOrder;

        EmptyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
