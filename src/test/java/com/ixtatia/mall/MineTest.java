/*
 * Drives MainActivity opened on its mine tab after the user's server state has been set, reading
 * the tab's views through the fragment tagged tab_mine and checking which screen, toast or dialog
 * each tap leads to. open() stores the unverified credit line and builds the activity, then runs
 * the main looper. The polling tests swap RxJava's computation scheduler for a TestScheduler, so
 * the credit poll only runs when the test advances that clock. tearDown restores the default
 * schedulers afterwards.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.started;
import static com.ixtatia.mall.MallSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.widget.BottomBar;
import com.ixtatia.mall.ui.order.activity.OrderActivity;
import com.ixtatia.mall.ui.usercenter.activity.AccountManagementActivity;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivity;
import com.ixtatia.mall.ui.usercenter.activity.BankManagerActivity;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep1Activity;
import com.ixtatia.mall.ui.usercenter.activity.CheckLoginActivity;
import com.ixtatia.mall.ui.usercenter.activity.SettingActivity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import mallserver.MallServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "mine" tab: the user's phone, credit line and its review, and the entries to the other screens. */
@RunWith(MallTestRunner.class)
public class MineTest {

    /**
     * Kept so a test can pause and resume the screen, as when the user comes back from another
     * screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void tearDown() {
        // The scheduler handler is static RxJava state, so without this reset the TestScheduler
        // would also drive later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    private void open() {
        // Tests expect 8000 both as the limit shown to a signed-out user and in the "up to 8000"
        // text shown while a decision is pending.
        new NoClearSPHelper().setUnAuthenLine("8000"); // the configuration the splash stored
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", MainActivity.mineTabIndex);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        // Running queued main-thread work lets the fragment attach and post its first requests
        // before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return main.getSupportFragmentManager().findFragmentByTag("tab_mine").getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean shown(int id) {
        // GONE and INVISIBLE both count as not shown.
        return view(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void signedInUserSeesPhoneAndLimitAndEachEntryOpensItsScreen() {
        MallSupport.signIn();
        // The number is read before open() so the masked form can be derived from it.
        String phone = AndroidUtil.getPhoneNum();
        open();
        RecyclerView banners = (RecyclerView) view(R.id.recycler_view);
        idleUntil(() -> "8000".equals(text(R.id.tv_limit)) && banners.getChildCount() == 1);
        // The first three digits and everything from index 7 are kept, and four asterisks replace
        // the rest; an 11-digit number keeps its first three and last four digits.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(R.id.tv_phone));
        assertEquals("立即申请", text(R.id.tv_up_limit));

        tap(main, R.id.layout_dsh);
        // The -1 default makes the check fail if the extra is missing.
        assertEquals(OrderActivity.TAB_PENDING_RECEIPT, started(OrderActivity.class).getIntExtra("order_index", -1));
        tap(main, R.id.img_setting);
        started(SettingActivity.class);
        tap(main, R.id.img_portrait);
        // The default of true means the check only passes if the extra is present and false.
        assertFalse(started(AccountManagementActivity.class).getBooleanExtra("order_id", true));
        tap(main, R.id.tv_coupon);
        assertEquals(ApiModule.couponUrl, started(UserLoadH5Activity.class).getStringExtra("webview_url"));
        // The single banner row opens the mall page with the URL and title the server gave for it.
        banners.getChildAt(0).findViewById(R.id.img_pic).performClick();
        Intent mall = started(UserLoadH5Activity.class);
        assertEquals(MallServer.get().url() + "/h5/activity/mall", mall.getStringExtra("webview_url"));
        assertEquals("分期商城", mall.getStringExtra("activity_title"));
        tap(main, R.id.tv_up_limit); // not verified yet: verification first
        started(AuthenticationActivity.class);

        tap(main, R.id.tv_card); // bank cards need a verified user
        assertEquals("请先完成资料认证", ShadowToast.getTextOfLatestToast());
        // The toast is the only response: no activity has been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tap(main, R.id.tv_service);
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service.isShowing());
        assertEquals("400-000-0000", ((TextView) service.findViewById(R.id.tv_service)).getText().toString());
    }

    @Test
    public void verifiedUserSeesCreditLineAndBankCards() {
        // signIn returns the session token that MallServer uses to set this user's credit state.
        MallServer.get().review(MallSupport.signIn(), 2);
        open();
        // "0元" appears only once the verified user's credit data has been loaded, so the limit and
        // its label are ready to be checked after this.
        idleUntil(() -> "0元".equals(text(R.id.tv_used_limit)));
        assertEquals("8000", text(R.id.tv_limit));
        assertEquals("提升额度", text(R.id.tv_up_limit));

        tap(main, R.id.tv_up_limit);
        Intent raise = started(UserLoadH5Activity.class);
        assertEquals(ApiModule.raiseUrl, raise.getStringExtra("webview_url"));
        // The raise page is given "2" in its isRefresh extra.
        assertEquals("2", raise.getStringExtra("isRefresh"));

        tap(main, R.id.tv_card); // no card yet
        started(BindCardStep1Activity.class);
        String card = BankCardTest.newCard("622202");
        BankCardTest.bound(card);
        // Pausing and resuming makes the tab ask for the cards again; the settle gives that
        // request time to come back before the next tap.
        controller.pause().resume(); // back from binding: the cards are asked for again
        MallSupport.settle(1000);
        tap(main, R.id.tv_card);
        // With a card bound, the tap opens the card manager instead, passing along the card list
        // it fetched.
        BindInfoEntity cards = (BindInfoEntity) started(BankManagerActivity.class).getSerializableExtra("bankInfo");
        assertEquals(card, cards.getData().get(0).getCardNum());
    }

    @Test
    public void creditUnderReviewIsPolledUntilDecided() {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler the app asks for is replaced by this clock, so any
        // interval-based polling only moves when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        String token = MallSupport.signIn();
        MallServer.get().review(token, 1);
        open();
        idleUntil(() -> shown(R.id.layout_limit_updating));
        assertEquals("最高可得8000元", text(R.id.tv_max_limit));
        assertFalse(shown(R.id.tv_limit));

        MallServer.get().review(token, 2);
        // Moving the clock lets the pending poll run and see the new state, so the limit replaces
        // the "pending" layout.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idleUntil(() -> shown(R.id.tv_limit));
        assertEquals("8000", text(R.id.tv_limit));
        assertFalse(shown(R.id.layout_limit_updating));

        MallServer.get().review(token, 3); // decided: no more polling
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        MallSupport.settle(300);
        // The limit is still shown after more time passes, even though the server's state has
        // changed again.
        assertEquals("8000", text(R.id.tv_limit));
    }

    @Test
    public void leavingTheTabStopsThePolling() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        String token = MallSupport.signIn();
        // State 5 keeps the tab in its pending layout, as the wait below confirms.
        MallServer.get().review(token, 5);
        open();
        idleUntil(() -> shown(R.id.layout_limit_updating));

        BottomBar bar = main.findViewById(R.id.bottom_bar);
        // The mine fragment's views can still be read after the switch, because view() looks the
        // fragment up by its tag.
        bar.getTab(MainActivity.homeTabIndex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MallServer.get().review(token, 3);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        MallSupport.settle(300);
        // The layout is still the pending one even though the server's state changed and the clock
        // moved on, which shows that no poll ran after the tab was left.
        assertTrue(shown(R.id.layout_limit_updating));
    }

    @Test
    public void signedOutUserIsSentToSignIn() {
        // signed in on the tab, then the session ends behind another screen
        MallSupport.signIn();
        open();
        // The user's data is cleared while the tab stays open; the resume makes the tab read the
        // signed-in state again.
        AndroidUtil.clearUserInfo();
        controller.pause().resume();
        assertEquals("立即登录", text(R.id.tv_phone));
        // The limit still comes from the stored configuration, so it remains after sign-out.
        assertEquals("8000", text(R.id.tv_limit));
        tap(main, R.id.layout_qbdd);
        // The sign-in screen is told which page sent the user there.
        assertEquals("mycenter", started(CheckLoginActivity.class).getStringExtra("page_Id"));
    }
}
