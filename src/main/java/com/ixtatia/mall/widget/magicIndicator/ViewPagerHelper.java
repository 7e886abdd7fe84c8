/*
 * Connects a ViewPager to a MagicIndicator by adding a page listener that forwards scroll offsets
 * and selections to it.
 */
package com.ixtatia.mall.widget.magicIndicator;

import android.support.v4.view.ViewPager;

/**
 * Lets a MagicIndicator follow a ViewPager.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            // Scroll state changes are not passed on; the indicator follows only offsets and
            // selection.
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
