/*
 * Binds the four views of one instalment row into the periods holder. unbind releases them again
 * and fails if it is called twice.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class PeriodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PeriodsAdapter.ViewHolder target;

    @UiThread
    public PeriodsAdapter$ViewHolder_ViewBinding(PeriodsAdapter.ViewHolder target, View source) {
        this.target = target;

        // The required lookups throw when the instalment layout lacks one of these ids, so the
        // layout and the holder fields must stay in step.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mTvPeriods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'mTvPeriods'", TextView.class);
        target.mTvTerminally = Utils.findRequiredViewAsType(source, R.id.tv_terminally, "field 'mTvTerminally'", TextView.class);
        target.mTvFreeExpense = Utils.findRequiredViewAsType(source, R.id.tv_free_expense, "field 'mTvFreeExpense'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PeriodsAdapter.ViewHolder target = this.target;
        // Null means bindings were already cleared, and a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLine = null;
        target.mTvPeriods = null;
        target.mTvTerminally = null;
        target.mTvFreeExpense = null;
    }
}
