/*
 * An image view the user can drag around the screen and tap. Each touch asks every ancestor not to
 * intercept, then moves the view by the finger's raw screen delta. The view is clamped within the
 * screen width and between the status bar and a 52 dp bottom margin. A gesture whose raw position
 * strays more than 10 px from the down point on either axis counts as a drag; otherwise the up
 * event calls callOnClick. Screen sizes are read once at construction.
 */
package com.ixtatia.mall.ui.main.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.ixtatia.mall.utils.DeviceUtils;

/**
 * 自定义可拖拽FloatingActionButton，拖动时会产生移动，只有在没有移动的情况下点击才会触发onClick事件
 */
public class DragFloatActionButton extends AppCompatImageView {

    /**
     * The raw position at the previous event, used to move the view by each step's delta.
     */
    private int lastX;
    private int lastY;
    /**
     * True from down until up or cancel; while it is set, the view consumes the gesture.
     */
    private boolean dragging;
    /**
     * Set once the finger has strayed more than 10 px from downX or downY, and cleared on up or
     * cancel.
     */
    private boolean moved;
    private int downX;
    private int downY;

    /**
     * Bounds for dragging, read once by initSize from every constructor.
     */
    private int screenWidth;
    private int screenHeight;
    private int statusBarHeight;
    private int bottomOffset;

    public DragFloatActionButton(Context context) {
        super(context);
        initSize();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSize();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSize();
    }


    private void initSize() {
        statusBarHeight = DeviceUtils.getStatusBarHeight();
        // 52 dp is kept free at the bottom of the screen, and the view cannot be dragged into it.
        bottomOffset = DeviceUtils.dip2px(52);
        screenHeight = DeviceUtils.getScreenHeight();
        screenWidth = DeviceUtils.getScreenWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 请求所有父布局不拦截触摸事件
        requestParentDisallowIntercept(getParent());
        // Raw coordinates are screen based, so the deltas stay correct while the view itself moves
        // under the finger.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastX = rawX;
                lastY = rawY;
                downX = rawX;
                downY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                int differenceX = rawX - lastX;
                int differenceY = rawY - lastY;

                // Candidate positions before clamping.
                float movedX = getX() + differenceX;
                float movedY = getY() + differenceY;

                // 控制不允许出屏
                if (differenceX > 0) {
                    // This clamps to the right edge. With screenWidth 1080, width 150 and x 900, a
                    // +50 step gives 950 but x is set to 930. Once the edge is touched, further
                    // rightward steps are ignored.
                    if (getX() + getWidth() < screenWidth) {
                        setX(Math.min(movedX, screenWidth - getWidth()));
                    }
                } else {
                    if (getX() > 0) {
                        setX(Math.max(movedX, 0));
                    }
                }
                if (differenceY > 0) {
                    // The vertical range runs from statusBarHeight to screenHeight - bottomOffset
                    // - height.
                    if (getY() + getHeight() < screenHeight - bottomOffset) {
                        setY(Math.min(movedY, screenHeight - bottomOffset - getHeight()));
                    }
                } else {
                    if (getY() > statusBarHeight) {
                        setY(Math.max(movedY, statusBarHeight));
                    }
                }


                // lastX and lastY update on every move, even when the clamp blocked the step.
                lastX = rawX;
                lastY = rawY;
                // 判断移动小于10，认为是click行为。
                if (Math.abs(rawX - downX) > 10 || Math.abs(rawY - downY) > 10) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                dragging = false;
                // Cancel ends the drag without a click; a click needs an up event with no drag.
                if (!moved && event.getAction() == MotionEvent.ACTION_UP) {
                    callOnClick();
                }
                moved = false;
                break;
            default:
                break;
        }
        // During down and move, dragging is true and the event is consumed here. On up or cancel,
        // dragging is already false, so the event also goes to the superclass.
        return dragging || super.onTouchEvent(event);
    }

    /**
     * Walks up the whole parent chain, so scroll containers at any level stop taking over the
     * gesture.
     */
    private void requestParentDisallowIntercept(ViewParent parent) {
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
            requestParentDisallowIntercept(parent.getParent());
        }
    }


    public boolean isDragging() {
        return dragging;
    }


}
