/*
 * Builds the load-more footer for a SmartRefreshLayout as a horizontal row with a rotating image
 * and a text label, both created in code by initView when any constructor runs. The layout then
 * drives it through the RefreshFooter callbacks. onStartAnimator swaps the label text, onFinish
 * chooses the label from the success flag, and onStateChanged resets the label and restarts the
 * rotation. Every callback reuses the views and the animation made once in initView.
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
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Smartrefresh的底部加载
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    /**
     * Added to the row before the label, so in this horizontal row it is drawn to the label's
     * left.
     */
    private ImageView mProgressView;
    /**
     * Loaded once and restarted by onStateChanged, so every start reuses this single instance.
     */
    private Animation mLoadingAnimation;

    private TextView mHeaderText;

    public ClassicsFooter(Context context) {
        this(context,null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs,-1);
    }

    /**
     * Both shorter constructors chain here, so initView runs exactly once however the view is
     * created.
     */
    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        mLoadingAnimation= AnimationUtils.loadAnimation(context, R.anim.rotate_smart_refresh);
        // RESTART together with a linear interpolator makes each cycle begin again from the start
        // angle and turn at constant speed, with no easing where cycles join.
        mLoadingAnimation.setRepeatMode(Animation.RESTART);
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
        mHeaderText.setText("loading...");
        mProgressView.startAnimation(mLoadingAnimation);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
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

    /**
     * The returned 500 is the number of milliseconds the layout waits before retracting the
     * footer, so the success or failure label stays visible for that long.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (success){
             mHeaderText.setText("loading...");
        }else{
            mHeaderText.setText("加载失败");
        }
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
        // Only None and PullUpToLoad touch the views; every other state keeps whatever label and
        // animation earlier callbacks left.
        switch (newState) {
            case None:
            case PullUpToLoad:
                mHeaderText.setText("loading...");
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

    /**
     * Ignores the flag and returns false, so the label is not changed when the layout reports
     * there is no more data.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
