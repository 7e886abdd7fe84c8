/*
 * Hosts four tab fragments in one container and swaps them with hide and show as the BottomBar
 * reports tab changes. Intents steer the bar, and onTabChanged then moves the fragments. The
 * activity also takes EventBus messages that move the bar, set the cart badge, and gate a
 * presenter-delivered home popup until the home tab is on screen. The back key goes to the current
 * tab if that tab implements Callback; otherwise a second press within 1.5 seconds exits.
 */
package com.ixtatia.mall.ui.main.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ActivityStackManager;
import com.ixtatia.mall.app.ViewNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.cart.fragment.CartFragment;
import com.ixtatia.mall.ui.cart.fragment.ShoppingMallFragment;
import com.ixtatia.mall.ui.main.bean.MakectImageEntity;
import com.ixtatia.mall.ui.main.fragment.TabLoanH5Fragment;
import com.ixtatia.mall.ui.main.presenter.MainPresenter;
import com.ixtatia.mall.ui.main.widget.BottomBar;
import com.ixtatia.mall.ui.main.widget.BottomBarItem;
import com.ixtatia.mall.ui.main.widget.HomeActionPopup;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.fragment.MineFragment;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import butterknife.BindView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页: the mall home, the loan H5 tab, the cart and "mine" behind the BottomBar. The int extra
 * "type" picks the tab.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity<MainPresenter> implements BottomBar.OnTabSelectedListener {

    /**
     * Each tab index is a position in three places at once: the addTab order, the fragments array
     * and TAGS. All three must stay in the same order.
     */
    public static int homeTabIndex = 0;
    public static int loanTabIndex = 1;
    public static int cartTabIndex = 2;
    public static int mineTabIndex = 3;

    /**
     * A tab fragment that handles the back key itself.
     */
    public interface Callback {
        void onBackPressed();
    }

    /**
     * Fragments are added under these tags, so after a recreation initFragments can find the ones
     * the FragmentManager restored instead of adding a second set.
     */
    private static final String[] TAGS = {"tab_home", "tab_loan", "tab_cart", "tab_mine"};

    @BindView(R.id.bottom_bar)
    BottomBar mBottomBar;

    @Inject
    NoClearSPHelper spHelper;

    private final Fragment[] fragments = new Fragment[4];
    /**
     * This is the index of the tab now shown. It starts at home, so the first transaction shows
     * home until selectTab moves the bar.
     */
    private int currentTab = homeTabIndex;
    /**
     * Only the in_home_tab and out_home_tab events set this, and it stays false until the first
     * in_home_tab arrives.
     */
    private boolean inHomeTab;
    private boolean eventBusRegistered;
    /**
     * Holds a popup that has been loaded but not yet shown; it is non-null only while waiting for
     * the home tab.
     */
    private MakectImageEntity pendingPopup;
    /**
     * The time in milliseconds of the last back press that showed the toast. At 0 the first press
     * always shows the toast.
     */
    private long lastBackTime;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Registration happens before the presenter loads anything, so events posted in reply to
        // those loads can reach onMessageEvent.
        EventBusUtils.register(this);
        eventBusRegistered = true;
        // The fragments must exist before selectTab, because a reported tab change makes showTab
        // index into the array.
        initFragments();
        mBottomBar.addTab(new BottomBarItem(this, R.drawable.tab_home, getString(R.string.tab_home)))
                .addTab(new BottomBarItem(this, R.drawable.tab_loan, getString(R.string.tab_loan)))
                .addTab(new BottomBarItem(this, R.drawable.tab_cart, getString(R.string.tab_cart)))
                .addTab(new BottomBarItem(this, R.drawable.tab_mine, getString(R.string.tab_mine)));
        mBottomBar.setOnTabSelectedListener(this);
        // This runs after the listener is set, so a tab change the bar reports from the intent
        // reaches onTabChanged.
        selectTab(getIntent());
        mPresenter.loadConfig();
        mPresenter.loadHomePopup();
    }

    private void initFragments() {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < TAGS.length; i++) {
            fragments[i] = manager.findFragmentByTag(TAGS[i]);
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Only the home slot is checked. When it is null all four tabs are created and added
        // together; when it is not, the restored fragments are kept as they are.
        if (fragments[homeTabIndex] == null) {
            fragments[homeTabIndex] = new ShoppingMallFragment();
            fragments[loanTabIndex] = TabLoanH5Fragment.newInstance(ApiModule.borrowUrl);
            fragments[cartTabIndex] = new CartFragment();
            fragments[mineTabIndex] = new MineFragment();
            for (int i = 0; i < fragments.length; i++) {
                transaction.add(R.id.fl_container, fragments[i], TAGS[i]);
            }
        }
        // Every fragment except currentTab is hidden, so one tab is visible even when restored
        // fragments come back with their old visibility.
        for (int i = 0; i < fragments.length; i++) {
            if (i == currentTab) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // Committed, not run at once: the tabs get their views before they hear they are hidden.
        transaction.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This lets a later getIntent return the newest intent instead of the one that first
        // started the activity.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        // The default is currentTab, so a missing extra asks for the tab already shown. For
        // example, type 5 or -1 falls outside 0..3 and is ignored.
        int type = intent.getIntExtra("type", currentTab);
        if (type >= 0 && type < fragments.length && type != mBottomBar.getCurrentItemPosition()) {
            mBottomBar.setCurrentItem(type);
        }
    }

    private void showTab(int position) {
        if (position == currentTab) return;
        // commitAllowingStateLoss does not throw when a tab switch arrives from an event or a new
        // intent after the state has been saved.
        getSupportFragmentManager().beginTransaction()
                .hide(fragments[currentTab])
                .show(fragments[position])
                .commitAllowingStateLoss();
        // This is updated only after the transaction, because the transaction needs the old index
        // to hide that fragment.
        currentTab = position;
    }

    @Override
    public void onTabChanged(int currentPosition, int lastPosition) {
        showTab(currentPosition);
    }

    /**
     * BottomBar hands over the tab that was just selected.
     */
    @Override
    public void onTabSelected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }

    /**
     * The home popup shows only while the home tab is on screen; otherwise it waits for it.
     */
    public void onHomePopupLoaded(MakectImageEntity entity) {
        // A newer popup replaces any popup still waiting.
        pendingPopup = entity;
        showPendingPopup();
    }

    private void showPendingPopup() {
        // A popup waits while the home tab is not on screen and is dropped while the activity is
        // finishing.
        if (pendingPopup == null || !inHomeTab || isFinishing()) return;
        new HomeActionPopup.Builder(this, pendingPopup).build().show();
        // Clearing it after showing means each loaded popup shows once, and later in_home_tab
        // events find nothing to show.
        pendingPopup = null;
        StatisticsUtils.onPageStart(ViewNames.viewHomePopup);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // A switch on a null String throws NullPointerException, so events without a type are
        // ignored first.
        if (event.getType() == null) return;
        switch (event.getType()) {
            case "to_MainActivity":
                // 退出登录：回到首页，购物车角标清零
                if ("login_out".equals(event.getData())) {
                    setCartCount(0);
                    mBottomBar.setCurrentItem(homeTabIndex);
                }
                break;
            case "login_success":
                // 从底部标签进入的登录：打开该标签；标签的粘性事件只用一次
                EventBusUtils.removeSticky(String.class);
                if ("turn_login_from_main_loan".equals(event.getData())) {
                    mBottomBar.setCurrentItem(loanTabIndex);
                } else if ("turn_login_from_main_cart".equals(event.getData())) {
                    mBottomBar.setCurrentItem(cartTabIndex);
                } else if ("turn_login_from_main_mine".equals(event.getData())) {
                    mBottomBar.setCurrentItem(mineTabIndex);
                }
                break;
            case "refresh_cart_goods_count":
                // Data that is not an Integer, including null, sets the badge to 0.
                setCartCount(event.getData() instanceof Integer ? (Integer) event.getData() : 0);
                break;
            case "in_home_tab":
                inHomeTab = true;
                // Entering the home tab shows a popup that arrived while another tab was up.
                showPendingPopup();
                break;
            case "out_home_tab":
                inHomeTab = false;
                break;
            case "unregister_eventbus":
                unregisterEventBus();
                break;
            default:
                break;
        }
    }

    private void setCartCount(int count) {
        // The bar may have no tab at this index, in which case the count is dropped.
        BottomBarItem cartTab = mBottomBar.getTab(cartTabIndex);
        if (cartTab != null) {
            cartTab.setCount(count);
        }
    }

    private void unregisterEventBus() {
        if (eventBusRegistered) {
            EventBusUtils.unregister(this);
            eventBusRegistered = false;
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = fragments[currentTab];
        // A fragment implementing Callback takes the whole back press, and the activity neither
        // shows the toast nor exits.
        if (current instanceof Callback) {
            ((Callback) current).onBackPressed();
            return;
        }
        long now = System.currentTimeMillis();
        // For example, presses at 0 ms and 1200 ms exit. Presses at 0 ms and 2000 ms show the
        // toast twice, and the second press restarts the window.
        if (now - lastBackTime > 1500) {
            Toast.makeText(this, R.string.press_again_to_exit, Toast.LENGTH_SHORT).show();
            lastBackTime = now;
        } else {
            ActivityStackManager.getInstance().exitApp(this, false);
        }
    }
}
