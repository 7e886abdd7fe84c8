/*
 * Draws a rounded bar along the bottom of the view that slides between titles while the pager
 * scrolls. The navigator supplies title bounds through onPositionDataProvide. Each onPageScrolled
 * call interpolates the bar's left and right edges between the current title and the next, then
 * asks for a redraw. The left edge follows startInterpolator and the right edge follows
 * endInterpolator, so different interpolators let the bar stretch and shrink during a swipe.
 */
package com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.ixtatia.mall.R;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.widget.magicIndicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line at the bottom that slides from title to title while the pager scrolls.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    //线宽等于标题宽度
    public static final int MODE_MATCH_EDGE = 0;
    //线宽为 lineWidth
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    /**
     * Empty until the navigator's first layout; onPageScrolled does nothing while it is empty.
     */
    private List<Rect> titleBounds = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = DeviceUtils.dip2px(3);
        lineWidth = DeviceUtils.dip2px(10);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator;
    }

    //callers give one colour
    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleBounds.isEmpty()) return;
        // Both indexes are clamped to the last title, so on the last page the bar moves from a
        // title to itself and stays put.
        int current = Math.min(position, titleBounds.size() - 1);
        int next = Math.min(position + 1, titleBounds.size() - 1);
        float[] cur = edges(current);
        float[] nxt = edges(next);
        // With a current left edge of 100, a next left edge of 200 and offset 0.5, the linear
        // default gives 150.
        lineRect.left = cur[0] + (nxt[0] - cur[0]) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = cur[1] + (nxt[1] - cur[1]) * endInterpolator.getInterpolation(positionOffset);
        // The bar is lineHeight tall and sits against the bottom of this view.
        lineRect.top = getHeight() - lineHeight;
        lineRect.bottom = getHeight();
        invalidate();
    }

    private float[] edges(int index) {
        Rect bounds = titleBounds.get(index);
        float center = bounds.exactCenterX();
        // MODE_EXACTLY centres a bar of lineWidth on the title; any other mode spans the title's
        // full width. A title from 40 to 120 gives 70 to 90 with lineWidth 20, or 40 to 120 in
        // match-edge mode.
        float half = mode == MODE_EXACTLY ? lineWidth / 2 : bounds.width() / 2f;
        return new float[]{center - half, center + half};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height gives the bar round ends.
        canvas.drawRoundRect(lineRect, lineHeight / 2, lineHeight / 2, paint);
    }
}
