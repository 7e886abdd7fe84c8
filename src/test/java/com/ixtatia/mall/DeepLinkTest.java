/*
 * Checks that an outside link and a push-dispatch intent each end on the goods-category screen
 * with the expected category number, by reading the activity starts Robolectric recorded.
 * started() drains that record and puts it oldest first, and assertStarted compares it with an
 * expected sequence of screen classes. The link test expects the main screen before the category
 * screen. The push test first launches the main screen and drains its starts, so only the category
 * screen is left to count.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.awaitScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.ixtatia.mall.ui.cart.activity.GoodsSortActivity;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.scheme.ui.GeTuiDispatcherActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A link from outside the app, or a tapped push notification, opens its screen. */
@RunWith(MallTestRunner.class)
public class DeepLinkTest {

    /** The activities the app asked for, oldest first. */
    private static List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        // Pops every recorded start until none is left, so a later call sees only starts made
        // after this one.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intents.add(i);
        }
        // getNextStartedActivity hands back the newest start first, so the drained list is
        // reversed to get the order the app asked in.
        Collections.reverse(intents);
        return intents;
    }

    private static void assertStarted(List<Intent> started, Class<?>... screens) {
        // The size check comes first, so extra or missing starts fail here and the index loop
        // never runs past the list.
        assertEquals(screens.length, started.size());
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), started.get(i).getComponent().getClassName());
        }
    }

    @Test
    public void linkOpensMainFirstThenItsScreen() {
        // scheme_content holds an Android intent URI whose S. entry is a string extra, expected as
        // "categoryNum" on the second start.
        MallSupport.openLink(
                "fenqitao://www.shop.example/cart/GoodsSortActivity?scheme_content=intent:#Intent;S.categoryNum=C02;end");
        // Routing finishes on another thread, so the test waits until the category screen is the
        // newest start before draining.
        awaitScreen(GoodsSortActivity.class);

        List<Intent> started = started();
        assertStarted(started, MainActivity.class, GoodsSortActivity.class);
        assertEquals("C02", started.get(1).getStringExtra("categoryNum"));

        MallSupport.openLink("fenqitao://www.shop.example/cart/GoodsSortActivity?categoryNum=C03"); // a plain query
        awaitScreen(GoodsSortActivity.class);
        started = started();
        // Only the newest start is checked, so this link's count of starts is left unasserted.
        assertEquals("C03", started.get(started.size() - 1).getStringExtra("categoryNum"));
    }

    @Test
    public void pushWhileMainRunsOpensOnlyItsScreen() {
        Context app = RuntimeEnvironment.getApplication();
        MallSupport.launch(new Intent(app, MainActivity.class));
        // Drains what the main screen started, so the later assertStarted counts only the push's
        // starts.
        started();
        MallSupport.launch(new Intent(app, GeTuiDispatcherActivity.class)
                .putExtra("route_path", "/cart/GoodsSortActivity").putExtra("categoryNum", "C03"));
        awaitScreen(GoodsSortActivity.class);

        List<Intent> started = started();
        assertStarted(started, GoodsSortActivity.class);
        assertEquals("C03", started.get(0).getStringExtra("categoryNum"));
    }
}
