/*
 * Base for the delegate adapters here: it keeps the LayoutHelper they hand back and makes each one
 * provide release to drop references.
 */
package com.ixtatia.mall.ui.cart.adapter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ixtatia.mall.ui.cart.ButterKnifeViewHolder;

public abstract class HomeDelegateAdapter<T extends ButterKnifeViewHolder> extends DelegateAdapter.Adapter {

    protected LayoutHelper adapterHelper;
    public abstract void release();
}
