// Stand-in for SmartRefreshLayout 1.x (not served): a footer, placed after the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Returns whether the footer took the no-more-data state. */
    boolean setNoMoreData(boolean noMoreData);
}
