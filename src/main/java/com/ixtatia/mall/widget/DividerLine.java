/*
 * Reserves a strip of `size` pixels after each item of a RecyclerView and paints it in one colour.
 * getItemOffsets makes the room (below each row when vertical, to the right of each column
 * otherwise), and onDraw fills exactly that room, so both must agree on the side and the size.
 * setSize and setColor only store the new value, which takes effect on later layouts and draws.
 */
package com.ixtatia.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of the given size (px) and colour between the rows (VERTICAL) or columns
 * (HORIZONTAL) of a RecyclerView.
 */
public class DividerLine extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thickness in pixels, 1 by default; used both for the offset and for the drawn rectangle.
     */
    private int size = 1;

    /**
     * @param orientation LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0)
     */
    public DividerLine(int orientation, Context context) {
        this.orientation = orientation;
        // Light grey until setColor is called.
        paint.setColor(0xffdddddd);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation value other than VERTICAL is handled as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Only the bottom inset is set, so a line follows every row, the last one included;
            // with size 3 each item gets 3 px of space under it.
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // Spans the parent's width inside its left and right padding, from the child's
                // bottom down by size: a child ending at y=200 with size 2 fills y 200 to 202.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
