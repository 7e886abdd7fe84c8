package com.ixtatia.mall.widget.magicIndicator;

/**
 * What a MagicIndicator shows: it follows the pager's scrolling.
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
