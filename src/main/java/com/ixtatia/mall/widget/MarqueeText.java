/*
 * Single-line TextView whose text scrolls as an endless marquee (a repeat limit of -1), even when
 * the view does not really hold focus.
 */
package com.ixtatia.mall.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 跑马灯文字: a single line that scrolls without needing focus.
 */
public class MarqueeText extends AppCompatTextView {

    public MarqueeText(Context context) {
        this(context, null);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs its marquee only for a focused or selected view, so always answering true
     * keeps the text scrolling while another view has focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
