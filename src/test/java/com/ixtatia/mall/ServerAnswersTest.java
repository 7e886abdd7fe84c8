/*
 * Drives real screens against MallServer while switching the server into special states: a session
 * made stale by a new sign-up, a maintenance notice, or offline together with a disconnected
 * network. Each test signs in through MallSupport, launches a screen and then polls with
 * idleUntil, because the app's requests answer asynchronously. The helpers find the next started
 * intent, set the network state the app reads, look for a NoNetworkView among a parent's children,
 * and click then drain the main looper. MallServer.get() is shared by all tests, so serverBack
 * undoes offline and maintenance after each one.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtatia.mall.ui.cart.adapter.CartAdapter;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.activity.MessageListActivity;
import com.ixtatia.mall.ui.main.widget.BottomBar;
import com.ixtatia.mall.ui.usercenter.activity.CheckLoginActivity;
import com.ixtatia.mall.ui.usercenter.activity.ServerErrorActivity;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.widget.NoNetworkView;

import mallserver.MallServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** How the screens take the server's special answers: session expired, server down, no network. */
@RunWith(MallTestRunner.class)
public class ServerAnswersTest {

    /**
     * JUnit runs this after every test, failed ones included, so a test that left the server
     * offline or in maintenance cannot affect the next test through the shared MallServer
     * instance.
     */
    @After
    public void serverBack() {
        MallServer.get().offline(false);
        MallServer.get().maintenance(null);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, so a second call gives the activity
     * started after it, or null if there is none.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The phone's own view of its network, as NetWorkUtils reads it. */
    private static void network(boolean connected) {
        // Only the state argument varies between calls: the network is always Wi-Fi, subtype 0 and
        // available, so connected true or false is the single thing the app's network check sees
        // change.
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0,
                true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Only direct children are searched. A null result is how the tests tell that the overlay was
     * removed after a successful reload.
     */
    private static NoNetworkView overlay(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof NoNetworkView) return (NoNetworkView) parent.getChildAt(i);
        }
        return null;
    }

    /**
     * Idling the main looper right after the click runs whatever the click posted, so the caller's
     * next assertion sees its effect.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void expiredSessionSignsOutAndAsksToSignInAgain() {
        String token = MallSupport.signIn();
        // The item is added on the server side, so the cart tab has a count to show in its badge.
        MallServer.get().addToCart(token, "G1003", "", 1);
        MainActivity main = (MainActivity) MallSupport.launch(new Intent(app(), MainActivity.class)
                .putExtra("type", MainActivity.cartTabIndex));
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        TextView badge = bar.getTab(MainActivity.cartTabIndex).findViewById(R.id.tv_tab_count);
        // The badge is filled only after the cart request answers, so the test polls rather than
        // asserting at once.
        idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(MainActivity.cartTabIndex, bar.getCurrentItemPosition());

        MallServer.get().signUp(AndroidUtil.getPhoneNum(), MallSupport.PASSWORD); // signed in on another phone
        // After the new sign-up above, the kept token is stale, so the request the mine tab sends
        // gets the session-expired answer.
        tap(bar.getTab(MainActivity.mineTabIndex)); // the mine tab asks for the user's progress
        idleUntil(() -> !AndroidUtil.checkLogin());
        Intent signIn = nextStarted();
        assertEquals(CheckLoginActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in screen must be opened with RESET_LOGIN set to true, not only started.
        assertTrue(signIn.getBooleanExtra("RESET_LOGIN", false));
        // the main screen went back to the mall home with an empty cart badge
        idleUntil(() -> bar.getCurrentItemPosition() == MainActivity.homeTabIndex);
        // The badge is hidden, not merely emptied, once the app has signed out.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void serverDownShowsItsNotice() {
        MallSupport.signIn();
        // This exact text must come back verbatim in the error screen's text_time view.
        MallServer.get().maintenance("系统升级中，预计10:00恢复");
        MallSupport.launch(new Intent(app(), MessageListActivity.class));
        // peekNextStartedActivity leaves the intent in place, so startNext below can still take it
        // and launch the error screen.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity error = MallSupport.startNext();
        assertTrue(error instanceof ServerErrorActivity);
        TextView notice = error.findViewById(R.id.text_time);
        assertEquals("系统升级中，预计10:00恢复", notice.getText().toString());
        assertEquals(View.VISIBLE, notice.getVisibility());
        // A maintenance answer leaves the user signed in, unlike the expired session in the test
        // above.
        assertTrue(AndroidUtil.checkLogin());
    }

    @Test
    public void screenWithoutNetworkReloadsOnRetry() {
        MallSupport.signIn();
        // Both switches are set because the app can learn of a missing network from its own check
        // or from a failed request.
        MallServer.get().offline(true);
        network(false);
        Activity messages = MallSupport.launch(new Intent(app(), MessageListActivity.class));
        ViewGroup content = messages.findViewById(android.R.id.content);
        idleUntil(() -> overlay(content) != null);

        // This first retry is made while still offline, so the no-network toast appears and the
        // overlay must stay.
        tap(overlay(content).findViewById(R.id.btn_reload)); // still offline
        assertEquals(app().getString(R.string.no_network_please_check_network), ShadowToast.getTextOfLatestToast());
        assertNotNull(overlay(content));

        MallServer.get().offline(false);
        network(true);
        tap(overlay(content).findViewById(R.id.btn_reload));
        // The overlay is gone right after the tap, asserted without waiting, while the list fills
        // only when the reload answers.
        assertNull(overlay(content));
        RecyclerView list = messages.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void tabWithoutNetworkReloadsOnRetry() {
        String token = MallSupport.signIn();
        MallServer.get().addToCart(token, "G1003", "", 1);
        MainActivity main = (MainActivity) MallSupport.launch(new Intent(app(), MainActivity.class));
        // Letting the main screen's start-up requests finish while the server is still online
        // means the overlay that appears later comes from the cart tab.
        MallSupport.settle(500);
        MallServer.get().offline(true);
        network(false);
        tap(((BottomBar) main.findViewById(R.id.bottom_bar)).getTab(MainActivity.cartTabIndex));
        // Tab overlays are looked for in fl_container, where the tab fragments live, not in the
        // activity's content view.
        ViewGroup tabs = main.findViewById(R.id.fl_container);
        idleUntil(() -> overlay(tabs) != null);

        tap(overlay(tabs).findViewById(R.id.btn_reload));
        assertNotNull(overlay(tabs));

        MallServer.get().offline(false);
        network(true);
        tap(overlay(tabs).findViewById(R.id.btn_reload));
        assertNull(overlay(tabs));
        RecyclerView cart = main.getSupportFragmentManager().findFragmentByTag("tab_cart").getView()
                .findViewById(R.id.recycler_view);
        // the user's goods, not the empty row
        idleUntil(() -> cart.getAdapter().getItemCount() > 0 && cart.getAdapter().getItemViewType(0) == CartAdapter.TYPE_GOODS);
    }
}
