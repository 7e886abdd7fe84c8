/*
 * Builds the pull-to-refresh header for a SmartRefreshLayout as a horizontal row with a rotating
 * image and a text label, both created in code by initView. The layout drives it through the
 * RefreshHeader callbacks. onStartAnimator and a successful onFinish set the same label text,
 * while a failed finish shows a different string for the 500 ms delay it returns. onStateChanged
 * restarts the rotation when the state returns to None or PullDownToRefresh, reusing the views and
 * the animation made once in initView.
 */
package com.ixtatia.mall.widget.smart;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private ImageView mProgressView;
    /**
     * The single animation instance is shared by initView and onStateChanged, and each restart
     * replays it from the beginning.
     */
    private Animation mLoadingAnimation;

    private TextView mHeaderText;

    public ClassicsHeader(Context context) {
        this(context,null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * Both shorter constructors chain here, so the child views exist before the layout calls any
     * callback.
     */
    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        mLoadingAnimation=AnimationUtils.loadAnimation(context, R.anim.rotate_smart_refresh);
        mLoadingAnimation.setRepeatMode(Animation.RESTART);
        // A linear interpolator keeps the spin at constant speed, and RESTART begins each cycle at
        // the start angle.
        mLoadingAnimation.setInterpolator(new LinearInterpolator());

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(DeviceUtils.dip2px(73f));

        mHeaderText = new TextView(context);
        mProgressView = new ImageView(context);
        mProgressView.setImageResource(R.drawable.rotate_smart_refresh);
        this.addView(mProgressView);
        LinearLayout.LayoutParams lpHeaderText = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpHeaderText.leftMargin = DeviceUtils.dip2px(6.3f);//与view水平距离
        mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        this.addView(mHeaderText, lpHeaderText);

        mHeaderText.setText("加载中...");
        mProgressView.startAnimation(mLoadingAnimation);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the layout move the header together with the content as it is pulled,
        // rather than stretching it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        mHeaderText.setText("加载中...");
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // On success the label returns to the text set in initView, so the next pull starts from
        // that text.
        if (success){
             mHeaderText.setText("加载中...");
        }else{
            mHeaderText.setText("加载失败");
        }
        // The layout waits this many milliseconds before collapsing the header, which keeps the
        // failure text on screen for that long.
        return 500;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only None and PullDownToRefresh restart the rotation; every other state leaves the label
        // and animation as earlier callbacks set them.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mHeaderText.setText("加载中...");
                mProgressView.startAnimation(mLoadingAnimation);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }
}
