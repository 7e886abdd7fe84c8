// Stand-in for SmartRefreshLayout 1.x (not served): the kernel handed to a header in onInitialized.
// The app's headers ignore it, so it has no members.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
