// Stand-in for SmartRefreshLayout 1.x (not served): how a header moves; this layout only
// translates it together with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
