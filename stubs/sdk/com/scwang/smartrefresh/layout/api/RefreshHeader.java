// Stand-in for SmartRefreshLayout 1.x (not served): a header, placed before the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
