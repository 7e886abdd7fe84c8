/*
 * A bottom tab bar: a vertical LinearLayout wrapping one horizontal container, in which each added
 * BottomBarItem gets an equal weighted share of the width. A click on a tab first enforces login
 * for the cart, loan and mine tabs whose indexes MainActivity holds. When the user is logged out
 * it opens a login check page instead of switching; otherwise it updates the selection and reports
 * to the OnTabSelectedListener. currentPosition is the shared selection state and is saved and
 * restored through SavedState. hide and show slide the whole bar down by its own height or back,
 * waiting for layout when the height is still zero.
 */
package com.ixtatia.mall.ui.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    private static final int ANIMATION_DURATION = 200;

    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    private LinearLayout tabContainer;

    private LinearLayout.LayoutParams tabLayoutParams;
    /**
     * Holds the state asked for by the last hide or show. It is set before any deferred slide
     * runs, so a repeated call with the same value is ignored.
     */
    private boolean visible = true;

    private OnTabSelectedListener tabListener;
    /**
     * Tabs in the order they were added. A tab's index here equals its child index in tabContainer
     * and the position it is given in addTab.
     */
    private List<BottomBarItem> tabs = new ArrayList<>();
    /**
     * Index of the selected tab. It starts at 0, so the first tab is the default selection.
     */
    private int currentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * This changes only the stored index; no item's selected look is updated here.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    private void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        tabContainer = new LinearLayout(context);
        tabContainer.setBackgroundColor(Color.WHITE);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Width 0 with weight 1 splits the width evenly: with four tabs, each gets a quarter.
        // Every tab shares this one params object.
        tabLayoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        tabLayoutParams.weight = 1;
    }

    /**
     * Appends a tab and returns this bar so calls can be chained. The order in which tabs are
     * added fixes each tab's position.
     */
    public BottomBar addTab(BottomBarItem tab) {

        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing at all, not even a change of
                // selection.
                if (tabListener == null) {
                    return;
                }
                final int position = tab.getTabPosition();
                // Only the cart, loan and mine tab indexes from MainActivity require a login; any
                // other tab switches straight away.
                if (MainActivity.cartTabIndex == position
                        || MainActivity.loanTabIndex == position || MainActivity.mineTabIndex == position) {
                    if (AndroidUtil.checkLogin() == false) {
                        if (MainActivity.cartTabIndex == position) {
                            // A sticky event naming the tab is posted before the login check page
                            // opens. A subscriber that registers later can still read which tab
                            // asked for login.
                            EventBusUtils.postSticky("turn_login_from_main_cart");
                        } else if (MainActivity.loanTabIndex == position) {
                            EventBusUtils.postSticky("turn_login_from_main_loan");
                        } else if (MainActivity.mineTabIndex == position) {
                            EventBusUtils.postSticky("turn_login_from_main_mine");
                        }

                        // These are the custom enter and exit animations for the login check page.
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(getContext(), R.anim.bottom_enter, R.anim.bottom_exit);

                        // This is the page id sent to the login check page. Loan is the remaining
                        // case of the three login-gated tabs.
                        String pageId = "";
                        if (MainActivity.cartTabIndex == position) {
                            pageId = "product_cart";
                        } else if (MainActivity.mineTabIndex == position) {
                            pageId = PageNames.pageMyCenter;
                        } else {
                            pageId = "brow_loan";
                        }

                        ARouter.getInstance().build("/usercenter/CheckLoginActivity")
                                .withString("page_Id", pageId).withOptionsCompat(options).navigation();
                        // Returning here leaves the current selection unchanged while the user is
                        // logged out.
                        return;
                    }
                }
                // Tapping the already selected tab only reports a reselect and changes no state.
                if (currentPosition == position) {
                    tabListener.onTabReselected(position); // 重复选中
                } else {
                    // onTabChanged gets the old index before currentPosition is overwritten. For
                    // example, moving from tab 0 to tab 2 calls onTabChanged(2, 0), selects tab 2,
                    // calls onTabSelected(2), deselects tab 0, then stores 2.
                    tabListener.onTabChanged(position, currentPosition);
                    tab.setSelected(true);
                    tabListener.onTabSelected(position);
                    tabs.get(currentPosition).setSelected(false);
                    currentPosition = position;
                }
            }
        });
        // The child count before adding is this tab's index, so the third tab added gets 2. The
        // current selection is passed along as well.
        tab.setTabPosition(tabContainer.getChildCount(), currentPosition);
        tab.setLayoutParams(tabLayoutParams);
        tabContainer.addView(tab);
        tabs.add(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabListener) {
        this.tabListener = tabListener;
    }

    /**
     * Posting defers the click until the container's message queue runs, after any pending layout.
     * performClick goes through the same listener, so the login checks and callbacks apply just as
     * for a user tap. The position must name an existing child.
     */
    public void setCurrentItem(final int position) {
        tabContainer.post(new Runnable() {
            @Override
            public void run() {
                tabContainer.getChildAt(position).performClick();
            }
        });
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    /**
     * Returns null for a position at or past the end of the tab list.
     */
    public BottomBarItem getTab(int position) {
        if (tabs.size() <= position) {
            return null;
        }
        return tabs.get(position);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Besides the parent state, only the selected index is saved.
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, currentPosition);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The restored state is cast to SavedState, so it must come from onSaveInstanceState
        // above. Selected looks are swapped only when the index differs, and no listener is
        // called.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        if (currentPosition != savedState.position) {
            tabContainer.getChildAt(currentPosition).setSelected(false);
            tabContainer.getChildAt(savedState.position).setSelected(true);
        }
        currentPosition = savedState.position;
    }

    public void hide() {
        this.hide(true);
    }

    public void show() {
        this.show(true);
    }

    /**
     * Calling hide or show without an argument animates the slide.
     */
    public void hide(boolean animate) {
        this.slide(false, animate, false);
    }

    public void show(boolean animate) {
        this.slide(true, animate, false);
    }

    public boolean isBarVisible() {
        return this.visible;
    }

    private void slide(final boolean show, final boolean animate, boolean force) {
        // Unless forced, a call that matches the current visible flag is ignored.
        if (this.visible == show && !force) {
            // 状态未变化，无需处理
        } else {
            this.visible = show;
            int height = getHeight();
            // A zero height, for example before the first layout, makes the slide retry once from
            // a pre-draw listener that removes itself. force is needed for that retry, because
            // visible already holds the new value and would otherwise block it.
            if (height == 0 && !force) {
                ViewTreeObserver vto = getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            ViewTreeObserver currentVto = getViewTreeObserver();
                            if (currentVto.isAlive()) {
                                currentVto.removeOnPreDrawListener(this);
                            }
                            BottomBar.this.slide(show, animate, true);
                            // Returning true lets the pending draw go ahead.
                            return true;
                        }
                    });
                    return;
                }
            }
            // Hiding moves the bar down by its full height: a 150 px bar is translated 150 px,
            // which puts it just below its laid-out bottom edge. Showing returns it to 0.
            int translationY = show ? 0 : height;
            if (animate) {
                animate()
                        .setInterpolator(interpolator)
                        .setDuration(ANIMATION_DURATION)
                        .translationY(translationY);
            } else {
                // Without animation, the offset is applied at once.
                ViewCompat.setTranslationY(this, (float) translationY);
            }
        }
    }


    /**
     * Parcelable state that carries the selected tab index after the parent view state.
     */
    static class SavedState extends BaseSavedState {
        private int position;

        public SavedState(Parcel source) {
            super(source);
            // The int is read after the parent state, matching the write order in writeToParcel.
            position = source.readInt();
        }

        public SavedState(Parcelable superState, int position) {
            super(superState);
            this.position = position;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(position);
        }

        /**
         * The framework uses this creator to rebuild SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel source) {
                        return new SavedState(source);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    /**
     * Callbacks from tab clicks: onTabChanged and then onTabSelected for a switch, and
     * onTabReselected for a tap on the selected tab.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabChanged(int currentPosition, int lastPosition);

        void onTabReselected(int position);
    }

}
