// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): a FrameLayout
// holding the content and, when given, a header (a RefreshHeader child before the content) and a
// footer (a RefreshFooter child after it). Dragging the content down past the header's height (or up
// past the footer's, while load-more is on and a listener is set) and letting go runs the refresh
// or load-more listener, as autoRefresh() does for the refresh; finishRefresh/finishLoadMore close it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Lays out a header above and a footer below the content, moves all three together by one
 * translation, and turns vertical pulls into refresh or load-more runs. Touch events go through
 * startsDrag, drag and release, which call moveTo and setState; these report to the header and
 * footer, and finishRefresh or finishLoadMore posts mClose on the main thread after the onFinish
 * delay to return the offset to zero. findChildren runs again on each measure, layout, touch down
 * and autoRefresh, so children added later are picked up. Unlike the library, every move here
 * jumps straight to its offset with no animation.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /**
     * Has no methods, unlike the library's kernel, through which a header can move or drive the
     * layout.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mClose = new Runnable() {
        @Override
        public void run() {
            if (mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish) {
                moveTo(0, false);
                setState(RefreshState.None);
            }
        }
    };
    private final int mTouchSlop;
    /** Pull distance that triggers when there is no header/footer or it is not laid out yet. */
    private final int mDefaultTrigger;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private RefreshState mState = RefreshState.None;

    private RefreshInternal mHeader, mFooter;
    private View mHeaderView, mFooterView, mContent;
    private int mHeaderHeight = -1, mFooterHeight = -1;

    private float mDownY;
    private boolean mDragging;
    /** Current translation of the content: positive while the header shows, negative for the footer. */
    private int mOffset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            closeAfter(mHeader != null ? mHeader.onFinish(this, success) : 0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            closeAfter(mFooter != null ? mFooter.onFinish(this, success) : 0);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        findChildren();
        if (mState != RefreshState.None) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findChildren();
        // Header and footer take their own natural height, whatever their layout params say.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (View view : new View[]{mHeaderView, mFooterView}) {
            if (view != null) {
                view.measure(width, height);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        findChildren();
        int width = right - left;
        int height = bottom - top;
        // The header sits just above the top edge and the footer just below the bottom edge, so
        // they are clipped until the content is translated.
        if (mHeaderView != null) {
            int h = mHeaderView.getMeasuredHeight();
            mHeaderView.layout(0, -h, width, 0);
            if (h != mHeaderHeight) {
                mHeaderHeight = h;
                mHeader.onInitialized(mKernel, h, 2 * h);
            }
        }
        if (mFooterView != null) {
            int h = mFooterView.getMeasuredHeight();
            mFooterView.layout(0, height, width, height + h);
            if (h != mFooterHeight) {
                mFooterHeight = h;
                mFooter.onInitialized(mKernel, h, 2 * h);
            }
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                findChildren();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragging = startsDrag(ev.getY() - mDownY);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch (e.g. an empty list): the pull is ours.
                findChildren();
                mDownY = ev.getY();
                mDragging = false;
                return mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging) {
                    mDragging = startsDrag(dy);
                }
                if (mDragging) {
                    drag(dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean startsDrag(float dy) {
        return mState == RefreshState.None
                && (dy > mTouchSlop && canPullDown() || dy < -mTouchSlop && canPullUp());
    }

    private boolean canPullDown() {
        return mContent == null || !mContent.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return mEnableLoadMore && mLoadMoreListener != null
                && (mContent == null || !mContent.canScrollVertically(1));
    }

    /** Follows the finger at half its distance, up to twice the trigger height. */
    private void drag(float dy) {
        int offset = (int) (dy / 2);
        if (offset > 0 && canPullDown()) {
            int trigger = trigger(mHeaderView);
            offset = Math.min(offset, 2 * trigger);
            setState(offset >= trigger ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (offset < 0 && canPullUp()) {
            int trigger = trigger(mFooterView);
            offset = Math.max(offset, -2 * trigger);
            setState(-offset >= trigger ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            offset = 0;
            setState(RefreshState.None);
        }
        moveTo(offset, true);
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            moveTo(0, false);
            setState(RefreshState.None);
        }
    }

    private void startRefresh() {
        int h = trigger(mHeaderView);
        moveTo(h, false);
        if (mHeader != null) {
            mHeader.onReleased(this, h, 2 * h);
        }
        setState(RefreshState.Refreshing);
        if (mHeader != null) {
            mHeader.onStartAnimator(this, h, 2 * h);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        int h = trigger(mFooterView);
        moveTo(-h, false);
        if (mFooter != null) {
            mFooter.onReleased(this, h, 2 * h);
        }
        setState(RefreshState.Loading);
        if (mFooter != null) {
            mFooter.onStartAnimator(this, h, 2 * h);
        }
        mLoadMoreListener.onLoadMore(this);
    }

    private void closeAfter(int delayMillis) {
        mHandler.removeCallbacks(mClose);
        mHandler.postDelayed(mClose, Math.max(delayMillis, 0));
    }

    private void moveTo(int offset, boolean dragging) {
        mOffset = offset;
        applyOffset();
        if (mHeader != null && offset >= 0) {
            int h = trigger(mHeaderView);
            mHeader.onMoving(dragging, offset / (float) h, offset, h, 2 * h);
        }
        if (mFooter != null && offset <= 0) {
            int h = trigger(mFooterView);
            mFooter.onMoving(dragging, -offset / (float) h, -offset, h, 2 * h);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private void applyOffset() {
        for (View view : new View[]{mHeaderView, mContent, mFooterView}) {
            if (view != null) {
                view.setTranslationY(mOffset);
            }
        }
    }

    private int trigger(View view) {
        return view != null && view.getHeight() > 0 ? view.getHeight() : mDefaultTrigger;
    }

    /** Header: a RefreshHeader child before the content; footer: a RefreshFooter child; content: the first other child. */
    private void findChildren() {
        mHeader = mFooter = null;
        mHeaderView = mFooterView = mContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mContent == null && mHeader == null) {
                mHeader = (RefreshHeader) child;
                mHeaderView = child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
                mFooterView = child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }
}
