/*
 * Lists quota-raising tasks in item_new_up_quota rows, with onCreateViewHolder and
 * onBindViewHolder delegating to inflateViewHolder and bindItem. bindItem styles each row by its
 * finished value: unfinished tasks show their credit at full opacity, and the rest are greyed and
 * show a status text instead. Clicking the row notifies the listener only for unfinished tasks,
 * and the divider line is hidden on the last row.
 */
package com.ixtatia.mall.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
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
import com.ixtatia.mall.ui.usercenter.bean.UpQuotaTaskBean;
import com.ixtatia.mall.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class UpQuotaAdapter extends RecyclerView.Adapter {
    private List<UpQuotaTaskBean.DataBean.TaskListBean> items = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Indexed directly by finished; index 0 is never read in bindItem because finished 0 takes the
     * credit branch.
     */
    private String[] authStatusTexts = new String[]{"未认证", "已认证", "认证中"};

    @Override
    public void onBindViewHolder(@NonNull
                                         RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull
    ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setItems(List<UpQuotaTaskBean.DataBean.TaskListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public
    @NonNull
    ViewHolder inflateViewHolder(@NonNull
                                        ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_up_quota, parent, false);
        return new ViewHolder(v);
    }

    public void bindItem(@NonNull ViewHolder holder, final int position) {
        UpQuotaTaskBean.DataBean.TaskListBean item = items.get(position);
        ImageUtil.display(item.getIconUrl(), holder.mImgIcon, Integer.valueOf(R.mipmap.task_default_icon));
        holder.mTvTaskName.setText(item.getTitle());
        if (item.getFinished() == 0) {
            holder.mTvTaskName.setTextColor(holder.mTvTaskName.getResources().getColor(R.color.color_252222));
            holder.mTvQuotaLimit.setTextColor(holder.mTvTaskName.getResources().getColor(R.color.color_FF522F));

            holder.mTvQuotaLimit.setText(item.getCredit());
            holder.mImgIcon.setAlpha(1f);
        } else {
            holder.mTvTaskName.setTextColor(holder.mTvTaskName.getResources().getColor(R.color.color_7c7a7a));
            holder.mTvQuotaLimit.setTextColor(holder.mTvTaskName.getResources().getColor(R.color.color_BFBFBF));

            // Here finished is non-zero and must be 1 or 2 to stay inside the three-entry array;
            // for example, 2 shows the third status text.
            holder.mTvQuotaLimit.setText(authStatusTexts[item.getFinished()]);
            holder.mImgIcon.setAlpha(0.4f);
        }
        // The listener receives the tag value, while the finished check uses the captured
        // position; both hold the position this row was bound at.
        holder.mLayoutItem.setTag(position);
        holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes clicks harmless before setOnItemClickListener is called.
                if (listener != null && items.get(position).getFinished() == 0) {
                    listener.onItemClick((Integer) v.getTag());
                }
            }
        });
        // Rows are separated by mLine, so the last row hides it; in a list of four items only
        // position 3 hides it. The else branch matters because recycled holders keep their
        // previous visibility.
        if (position == items.size() - 1) {
            holder.mLine.setVisibility(View.GONE);
        } else {
            holder.mLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView mImgIcon;
        @BindView(R.id.tv_task_name)
        TextView mTvTaskName;
        @BindView(R.id.tv_quota_limit)
        TextView mTvQuotaLimit;
        @BindView(R.id.layout_item)
        ConstraintLayout mLayoutItem;
        @BindView(R.id.line)
        View mLine;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
