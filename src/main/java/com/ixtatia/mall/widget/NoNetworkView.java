/*
 * Full-size overlay that inflates the no-network layout into itself and passes taps on its reload
 * button to one settable listener.
 */
package com.ixtatia.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixtatia.mall.R;

/**
 * 无网络页: covers the content with a notice and a "重新加载" button that calls the refresh
 * listener.
 */
public class NoNetworkView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener mListener;

    public NoNetworkView(Context context) {
        this(context, null);
    }

    public NoNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_no_network, this, true);
        // Being clickable, the overlay takes the touches itself, so the content underneath cannot
        // be tapped while it shows.
        setClickable(true);
        findViewById(R.id.btn_reload).setOnClickListener(v -> {
            // A tap before a listener is set, or after it is cleared with null, does nothing.
            if (mListener != null) {
                mListener.onRefresh();
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }
}
