/*
 * Covers app start and the main screen's tabs. startFromLauncher runs the launcher intent, waits
 * for the splash to finish and launches what it started, so the same helper yields the guide on a
 * first start and main afterwards. The tab tests tap BottomBar tabs and check which tab fragment
 * is shown by the tags in TAGS; for a signed-out user they also check the CheckLoginActivity
 * intent and the sticky String event that remembers which tab asked.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.activity.NavigationActivity;
import com.ixtatia.mall.ui.main.activity.TestSkipActivity;
import com.ixtatia.mall.ui.main.widget.BottomBar;
import com.ixtatia.mall.ui.usercenter.activity.CheckLoginActivity;
import com.ixtatia.mall.ui.usercenter.activity.LoginActivity;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import mallserver.MallServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(MallTestRunner.class)
public class StartTest {

    /**
     * The order must follow the tab index constants, since TAGS[i] is treated as the fragment of
     * tab i.
     */
    private static final String[] TAGS = {"tab_home", "tab_loan", "tab_cart", "tab_mine"};

    /** Taps the launcher icon: the screen the splash leads on to. */
    private static Activity startFromLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = MallSupport.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idleUntil(splash::isFinishing);
        return startNext();
    }

    private static MainActivity launchMain() {
        return (MainActivity) MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static void tapTab(MainActivity main, int tab) {
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getTab(tab).performClick();
        // Drains the main looper so the fragment transaction the tap posted has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherLeadsThroughGuideToMain() {
        Activity guide = startFromLauncher();
        assertTrue(guide instanceof NavigationActivity);
        // the splash kept the server's configuration where its readers look
        NoClearSPHelper config = new NoClearSPHelper();
        // Both values were written by the splash from the server's configuration; the banner URL
        // is built on MallServer.url().
        assertEquals("8000", config.getUnAuthenLine());
        assertEquals(MallServer.get().url() + "/img/banner/login.png", config.getLoginBannerUrl());

        // A long click on the guide starts TestSkipActivity, which is checked and not launched,
        // before the start button leads on to main.
        guide.findViewById(R.id.layout_guide).performLongClick(); // the test page
        MallSupport.started(TestSkipActivity.class);
        guide.findViewById(R.id.btn_start).performClick();
        assertTrue(startNext() instanceof MainActivity);
        // the guide is seen once
        assertTrue(startFromLauncher() instanceof MainActivity);
    }

    @Test
    public void startWithoutAnAnswerStillLeadsOn() {
        // Set inside try and undone in finally, so a failed assertion still brings the server
        // back; the guide must still open with no configuration stored.
        MallServer.get().offline(true);
        try {
            assertTrue(startFromLauncher() instanceof NavigationActivity);
            assertEquals("", new NoClearSPHelper().getUnAuthenLine());
        } finally {
            MallServer.get().offline(false);
        }
    }

    @Test
    public void tabsSwitchForASignedInUser() {
        MallSupport.signIn();
        MainActivity main = launchMain();
        FragmentManager fragments = main.getSupportFragmentManager();
        for (int tab : new int[]{MainActivity.loanTabIndex, MainActivity.cartTabIndex, MainActivity.mineTabIndex,
                MainActivity.homeTabIndex}) {
            tapTab(main, tab);
            for (int i = 0; i < TAGS.length; i++) {
                // Every tab fragment but the tapped one must be hidden, which also requires all
                // four to exist after the first tap.
                assertEquals(TAGS[i], i != tab, fragments.findFragmentByTag(TAGS[i]).isHidden());
            }
            if (tab == MainActivity.loanTabIndex) {
                WebView page = fragments.findFragmentByTag("tab_loan").getView().findViewById(R.id.web_view);
                // The loan tab loads borrowUrl with an xn_data query appended.
                assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(ApiModule.borrowUrl + "?xn_data="));
            } else if (tab == MainActivity.mineTabIndex) {
                // a user not yet verified sees the line of the configuration the main screen fetched
                TextView line = fragments.findFragmentByTag("tab_mine").getView().findViewById(R.id.tv_limit);
                // The line arrives with the configuration main fetched, so it is polled for.
                idleUntil(() -> "8000".equals(line.getText().toString()));
            }
        }
    }

    @Test
    public void tabsOfASignedOutUserAskForSignIn() {
        MainActivity main = launchMain();
        // Both arrays are indexed by tab; index 0 is never read, since home is not tapped here.
        String[] pages = {null, "brow_loan", "product_cart", PageNames.pageMyCenter};
        String[] turns = {null, "turn_login_from_main_loan", "turn_login_from_main_cart", "turn_login_from_main_mine"};
        for (int tab : new int[]{MainActivity.loanTabIndex, MainActivity.cartTabIndex, MainActivity.mineTabIndex}) {
            tapTab(main, tab);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(CheckLoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(pages[tab], next.getStringExtra("page_Id"));
            // The sticky String event remembers the tab that asked, and each tap replaces it.
            assertEquals(turns[tab], EventBus.getDefault().getStickyEvent(String.class));
            // Home stays shown, since the tapped tab is not opened while signed out.
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab_home").isVisible());
        }
        // signing in with a password then opens the tab that asked, and only this once
        String phone = MallSupport.newPhone();
        MallServer.get().signUp(phone, MallSupport.PASSWORD);
        Activity login = MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("phone", phone));
        MallSupport.type(login, R.id.edt_password, MallSupport.PASSWORD);
        MallSupport.tap(login, R.id.next);
        idleUntil(login::isFinishing);
        // After login finishes, idling lets main react to the sign-in: the mine tab, the last to
        // ask, opens and the sticky event is removed, so it opens only this once.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab_mine").isVisible());
        assertNull(EventBus.getDefault().getStickyEvent(String.class));
    }
}
