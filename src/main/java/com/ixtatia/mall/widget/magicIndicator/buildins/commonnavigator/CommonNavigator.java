/*
 * Builds a horizontal row of title views plus one indicator from a CommonNavigatorAdapter and
 * keeps them in step with a pager. onAttachToMagicIndicator creates the views and marks the
 * selected title. onLayout gives the indicator each title's laid-out bounds and replays the last
 * scroll state. onPageScrolled and onPageSelected update the titles and indicator as the pager
 * moves. selectedIndex, lastPosition and lastOffset carry state between these calls, so a
 * selection made before the views exist is applied when they are built.
 */
package com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles with an indicator under them. In adjust mode the titles share the width
 * equally; otherwise they keep their own width.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    /**
     * The page to mark when titles are created; it is updated even while no titles exist.
     */
    private int selectedIndex;
    /**
     * The last scroll state, replayed in onLayout so the indicator lands in the right place after
     * title bounds change.
     */
    private int lastPosition;
    private float lastOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    //the callers set the adapter before handing the navigator to the MagicIndicator
    public void onAttachToMagicIndicator() {
        // Clears earlier titles and indicator, so a second call rebuilds everything instead of
        // stacking views.
        removeAllViews();
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // Titles that are not Views are left out of the row; later selection and indicator
            // bounds count the children of the row, not adapter indexes.
            if (!(title instanceof View)) continue;
            // Adjust mode gives each title weight 1 and zero width, so three titles take a third
            // of the row each; otherwise each title wraps its content.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
            if (i == selectedIndex) {
                title.onSelected();
            } else {
                title.onDeselected();
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            // The indicator is laid over the whole title row. An indicator that is not a View
            // still gets position data but adds no view.
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // There is nothing to measure until the row is built and the adapter has supplied an
        // indicator.
        if (titleContainer == null || indicator == null) return;
        List<Rect> bounds = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            bounds.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        indicator.onPositionDataProvide(bounds);
        // Layout can change title widths, so the indicator is placed again at the last known
        // scroll state instead of waiting for the next scroll.
        indicator.onPageScrolled(lastPosition, lastOffset, 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        lastPosition = position;
        lastOffset = positionOffset;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        // Stored first so that titles built later start with this page selected.
        selectedIndex = position;
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = titleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == position) {
                    ((IPagerTitleView) child).onSelected();
                } else {
                    ((IPagerTitleView) child).onDeselected();
                }
            }
        }
        if (indicator != null) {
            // A selection snaps the indicator to the page with zero offset and records that as the
            // last scroll state.
            lastPosition = position;
            lastOffset = 0;
            indicator.onPageScrolled(position, 0, 0);
        }
    }
}
