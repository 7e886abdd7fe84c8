/*
 * Builds the delegate adapter's child list from per-section adapter lists, ordering the sections
 * by LayoutIndex declaration order. Example: ordinal 0 holding [A] and ordinal 2 holding [B, C]
 * give [A, B, C]. A null map leaves the current adapters unchanged; otherwise setAdapters replaces
 * them all.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.Nullable;
import android.util.SparseArray;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtatia.mall.ui.cart.LayoutIndex;

import java.util.ArrayList;
import java.util.List;

public class GoodsDelegateAdapter extends DelegateAdapter {
    public GoodsDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public void collectAdapters(@Nullable SparseArray<List<Adapter>> adaptersMap) {
        if (null == adaptersMap) {
            return;
        }
        List<Adapter> adapters = new ArrayList<>();
        for (LayoutIndex index : LayoutIndex.values()) {
            // Sections are keyed by their LayoutIndex ordinal; a section never put is skipped.
            if (null == adaptersMap.get(index.ordinal()) || adaptersMap.get(index.ordinal()).isEmpty()) {
                continue;
            }
            adapters.addAll(adaptersMap.get(index.ordinal()));
        }
        this.setAdapters(adapters);
    }
}
