/*
 * Binds ShoppingMallFragment's refresh layout and RecyclerView from the inflated view, and unbind
 * clears both fields again.
 */
package com.ixtatia.mall.ui.cart.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingMallFragment_ViewBinding implements Unbinder {
	private ShoppingMallFragment target;

	@UiThread
	public ShoppingMallFragment_ViewBinding(ShoppingMallFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or has the wrong view type; the
		// quoted field name appears in that error.
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ShoppingMallFragment target = this.target;
		// A second unbind throws, because the first one cleared the target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this point the fragment's view fields are null, which is why finishRefresh checks
		// for null.
		target.mSmartRefreshLayout = null;
		target.mRecyclerView = null;
	}

}
