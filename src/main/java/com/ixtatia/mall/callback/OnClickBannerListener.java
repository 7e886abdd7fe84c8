/*
 * Lambda-compatible callback; position identifies which banner page was tapped.
 */
package com.ixtatia.mall.callback;

/**
 * Banner 点击回调：活动链接、标题、活动编号和位置
 */
public interface OnClickBannerListener {
    void itemClick(String activityUrl, String title, String activityCode, int position);
}
