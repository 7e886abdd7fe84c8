/*
 * Lists instalment records. Each row shows the record's period against a fixed total count, plus
 * its remaining amount. Both values come in through the constructor and are never replaced
 * afterward. A null records list shows no rows.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtatia.mall.R;
import com.ixtatia.mall.ui.order.bean.PeriodsBean;

import java.util.List;

public class PeriodsAdapter extends RecyclerView.Adapter {
    /**
     * The list reference is stored as passed, so changes the caller makes to it need a notify call
     * before they appear.
     */
    private List<PeriodsBean.DataBean.RecordsBean> records;
    /**
     * The total is fixed for the adapter's lifetime and shown as the denominator in every row.
     */
    private final int totalPeriods;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        bindPeriods((ViewHolder) viewHolder, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createPeriodsViewHolder(viewGroup, i);
    }

    public PeriodsAdapter(int totalPeriods, List<PeriodsBean.DataBean.RecordsBean> records) {
        this.records = records;
        this.totalPeriods = totalPeriods;
    }

    @NonNull
    public ViewHolder createPeriodsViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_periods, viewGroup, false);
        return new ViewHolder(view);
    }

    public void bindPeriods(@NonNull ViewHolder viewHolder, int i) {
        PeriodsBean.DataBean.RecordsBean periods = records.get(i);
        // For example, period "3" with totalPeriods 12 shows "3/12". The period goes through %s
        // and the total through %d.
        viewHolder.mTvPeriods.setText(String.format("%s/%d", periods.getPeriod(), totalPeriods));
        // Only the period and amount views are filled here.
        viewHolder.mTvTerminally.setText(String.format("¥%s", periods.getStayRepaymentAmount()));
    }

    @Override
    public int getItemCount() {
        // A null records list yields zero rows, so binding never touches it.
        return records == null ? 0 : records.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        View mLine;
        @BindView(R.id.tv_periods)
        TextView mTvPeriods;
        @BindView(R.id.tv_terminally)
        TextView mTvTerminally;
        @BindView(R.id.tv_free_expense)
        TextView mTvFreeExpense;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
