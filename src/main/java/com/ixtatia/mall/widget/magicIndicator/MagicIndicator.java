/*
 * FrameLayout that holds one CommonNavigator and passes pager scroll and selection calls on to it.
 * setNavigator replaces any earlier child and then lets the navigator build its titles, so the
 * navigator's adapter has to be set before it is handed over.
 */
package com.ixtatia.mall.widget.magicIndicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.CommonNavigator;

/**
 * Tab strip of a ViewPager: hosts a navigator and hands it the pager's scrolling (ViewPagerHelper).
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        navigator.onAttachToMagicIndicator();
    }

    /**
     * Calls that arrive before a navigator is set are dropped.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
