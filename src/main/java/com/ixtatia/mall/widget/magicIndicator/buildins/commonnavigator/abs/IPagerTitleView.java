package com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator.
 */
public interface IPagerTitleView {

    void onSelected();

    void onDeselected();
}
