/*
 * Banner of pages shown one at a time in a horizontal RecyclerView, where a PagerSnapHelper
 * settles each swipe on a single page. With looping on and two or more items, the adapter reports
 * LOOP_FACTOR copies of the data and the view starts in the middle, so the user can swipe both
 * ways for a long time; positions map back to data by modulo. The scroll listener and posted calls
 * to onPageShown turn the settled position into a data index, and that index drives the indicator
 * dots and the page listener. Automatic turning is a Runnable that reposts itself on this view
 * while turning is true.
 */
package com.ixtatia.mall.widget.convenientbanner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixtatia.mall.callback.OnItemClickListener;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.widget.convenientbanner.holder.CBViewHolderCreator;
import com.ixtatia.mall.widget.convenientbanner.holder.Holder;
import com.ixtatia.mall.widget.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: pages in a horizontal RecyclerView that snaps page by page, optional endless looping,
 * automatic turning and indicator dots.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    //循环时的总页数为真实页数的倍数，起始页在中间
    private static final int LOOP_FACTOR = 300;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout indicatorLayout;
    private final List<ImageView> dots = new ArrayList<>();
    /**
     * Reads data, creator and canLoop from this banner, so changes to them must be followed by
     * notifyDataSetChanged.
     */
    private final BannerAdapter adapter = new BannerAdapter();

    private List<T> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private int[] indicatorRes;
    private boolean canLoop = true;
    private boolean turning;
    private long turningTime;
    /**
     * Data index last reported; -1 means none yet, so the next onPageShown always reports, even
     * for index 0.
     */
    private int currentIndex = -1;
    private OnItemClickListener itemClickListener;
    private OnPageChangeListener pageChangeListener;

    /**
     * Each run moves one page forward and posts itself again after turningTime, as long as turning
     * is on and there are two or more adapter items.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && adapter.getItemCount() > 1) {
                int next = currentAdapterPosition() + 1;
                // Past the last adapter position it jumps, without animation, back to the start
                // position. Without looping and with 3 items, position 2 gives next 3, so it
                // returns to 0. onPageShown is posted so the dots and listener follow the jump
                // after layout.
                if (next >= adapter.getItemCount()) {
                    recyclerView.scrollToPosition(startPosition());
                    recyclerView.post(ConvenientBanner.this::onPageShown);
                } else {
                    recyclerView.smoothScrollToPosition(next);
                }
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (pageChangeListener != null) {
                    pageChangeListener.onScrollStateChanged(rv, newState);
                }
                // The shown page is worked out only once scrolling stops, after a swipe has
                // snapped or a smooth scroll has ended.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageShown();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (pageChangeListener != null) {
                    pageChangeListener.onScrolled(rv, dx, dy);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        // The dots sit 10 dp above the banner's bottom edge; horizontal placement is left to
        // setPageIndicatorAlign.
        params.bottomMargin = DeviceUtils.dip2px(10);
        addView(indicatorLayout, params);
    }

    /**
     * Replaces creator and data (null becomes an empty list) and resets currentIndex so the first
     * page is reported again. The list itself is kept, so changing it later needs another call
     * here.
     */
    public ConvenientBanner setPages(CBViewHolderCreator creator, List<T> data) {
        this.creator = creator;
        this.data = data == null ? new ArrayList<>() : data;
        currentIndex = -1;
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(startPosition());
        if (indicatorRes != null) {
            // Dots made before this call were counted for the old data, so they are rebuilt for
            // the new size.
            setPageIndicator(indicatorRes);
        }
        // Posted so the visible item is looked up after the RecyclerView has laid out the new
        // pages.
        recyclerView.post(this::onPageShown);
        return this;
    }

    /**
     * @param res the dot for other pages, then the dot for the page shown
     */
    public ConvenientBanner setPageIndicator(int[] res) {
        // Kept so setPages and onPageShown can use the resources later; res needs at least two
        // entries.
        indicatorRes = res;
        indicatorLayout.removeAllViews();
        dots.clear();
        int margin = DeviceUtils.dip2px(3);
        // One 6 dp dot per data item with 3 dp on each side. The dot for currentIndex gets res[1],
        // and so does the first dot while no page has been reported.
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DeviceUtils.dip2px(6), DeviceUtils.dip2px(6));
            lp.setMargins(margin, 0, margin, 0);
            dot.setImageResource(i == Math.max(currentIndex, 0) ? res[1] : res[0]);
            indicatorLayout.addView(dot, lp);
            dots.add(dot);
        }
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicatorLayout.getLayoutParams();
        params.addRule(CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        // Keeps the shown data index across the switch: with 4 items at index 2, turning looping
        // on lands on 4 × 150 + 2 = 602, and turning it off lands on 0 + 2 = 2.
        if (this.canLoop != canLoop) {
            int index = Math.max(currentIndex, 0);
            this.canLoop = canLoop;
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(startPosition() + index);
        }
        return this;
    }

    public ConvenientBanner startTurning(long time) {
        // A pending run is removed first, so a second call does not leave two turn tasks running.
        stopTurning();
        turning = true;
        turningTime = time;
        postDelayed(turnTask, time);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending turn is dropped while detached, but turning stays true so onAttachedToWindow
        // can restart it.
        removeCallbacks(turnTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            // Removing before posting keeps a single pending run when the view is attached more
            // than once.
            removeCallbacks(turnTask);
            postDelayed(turnTask, turningTime);
        }
    }

    private boolean looping() {
        // Looping needs two or more items; a single page gets no copies, and the turn task skips
        // it.
        return canLoop && data.size() > 1;
    }

    private int startPosition() {
        // The middle of the copies: for 5 items, 5 × 150 = 750 out of 1500. The result is a
        // multiple of data.size(), so it maps to index 0.
        return looping() ? data.size() * (LOOP_FACTOR / 2) : 0;
    }

    private int currentAdapterPosition() {
        // Prefers the fully visible item. During a partial scroll it falls back to the first item
        // that is partly visible, which is still NO_POSITION when nothing is laid out.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        return position == RecyclerView.NO_POSITION ? layoutManager.findFirstVisibleItemPosition() : position;
    }

    private void onPageShown() {
        if (data.isEmpty()) return;
        int position = currentAdapterPosition();
        // NO_POSITION is read as 0, and the modulo turns a copy's position into a data index:
        // position 603 with 4 items is index 3.
        int index = (position == RecyclerView.NO_POSITION ? 0 : position) % data.size();
        // If the page is the same as before, no dots change and the listener is not called.
        if (index == currentIndex) return;
        currentIndex = index;
        if (indicatorRes != null) {
            for (int i = 0; i < dots.size(); i++) {
                dots.get(i).setImageResource(i == index ? indicatorRes[1] : indicatorRes[0]);
            }
        }
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(index);
        }
    }

    private class BannerAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page inflates the creator's layout and is forced to fill the RecyclerView, so
            // one page covers the whole banner.
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(view);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Every copy binds the same item. A click reports the data index, not the adapter
            // position.
            final int index = position % data.size();
            holder.updateUI(data.get(index));
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Without a creator or data there are no pages, so onCreateViewHolder is never reached
            // without a creator and the turn task does nothing.
            if (creator == null || data.isEmpty()) return 0;
            return looping() ? data.size() * LOOP_FACTOR : data.size();
        }
    }
}
