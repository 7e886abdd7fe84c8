/*
 * Shows a list of tasks in item_task rows. onCreateViewHolder and onBindViewHolder forward to
 * inflateViewHolder and bindItem, which fill icon, title, content and credit from the
 * TaskDetailBean at that position. The credit color follows the item's action, and the action
 * button's selected state and color follow its finished value. A click on the action button
 * reaches the registered listener only for unfinished tasks.
 */
package com.ixtatia.mall.ui.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatia.mall.R;
import com.ixtatia.mall.callback.OnItemClickListener;
import com.ixtatia.mall.ui.main.bean.TaskDetailBean;
import com.ixtatia.mall.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter {
    private OnItemClickListener listener;

    /**
     * Starts as an empty list; setItems can replace it with any list, including null, which
     * getItemCount turns into zero rows.
     */
    private List<TaskDetailBean> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
        return new ViewHolder(v);
    }

    public void bindItem(final ViewHolder holder, final int position) {
        final TaskDetailBean item = items.get(position);

        String url = item.getIconUrl();
        ImageUtil.display(url, holder.mImgIcon, Integer.valueOf(R.mipmap.task_default_icon));
        holder.mTvTask.setText(item.getTitle());
        holder.mTextTask.setText(item.getContent());
        holder.mTvCreditPoint.setText(item.getCredit());
        // Actions 1 and 2 share one credit color; every other action value takes the second.
        if (item.getAction() == 1 || item.getAction() == 2) {
            holder.mTvCreditPoint.setTextColor(holder.mTvCreditPoint.getResources().getColor(R.color.color_FBCD09));
        } else {
            holder.mTvCreditPoint.setTextColor(holder.mTvCreditPoint.getResources().getColor(R.color.color_F85054));
        }
        // finished 0 leaves the button unselected, while 1 and 2 both select it and differ only in
        // text color.
        if (item.getFinished() == 0) {
            holder.mTvTodo.setSelected(false);
            holder.mTvTodo.setTextColor(holder.mTvTodo.getResources().getColor(R.color.color_252222));
        } else if (1 == item.getFinished()) {
            holder.mTvTodo.setSelected(true);
            holder.mTvTodo.setTextColor(holder.mTvTodo.getResources().getColor(R.color.color_00DA80));
        } else if (2 == item.getFinished()) {
            holder.mTvTodo.setSelected(true);
            holder.mTvTodo.setTextColor(holder.mTvTodo.getResources().getColor(R.color.color_BFBFBF));
        }
        holder.mTvTodo.setText(item.getActionDesc());

        // The position is kept in the tag and read back at click time, both to look up the item
        // and to report the index to the listener.
        holder.mTvTodo.setTag(position);
        holder.mTvTodo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only unfinished items fire. listener is called without a null check, so
                // setOnItemClickListener must have run before such a click.
                if (items.get((int) holder.mTvTodo.getTag()).getFinished() == 0) {
                    listener.onItemClick((Integer) holder.mTvTodo.getTag());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    public void setItems(List<TaskDetailBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView mImgIcon;
        @BindView(R.id.tv_task)
        TextView mTvTask;
        @BindView(R.id.text_task)
        TextView mTextTask;
        @BindView(R.id.tv_credit_point)
        TextView mTvCreditPoint;
        @BindView(R.id.tv_todo)
        TextView mTvTodo;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
