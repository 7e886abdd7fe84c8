/*
 * Checks that statistics reach their two destinations: page-start, click and page-end events
 * recorded through NiuDataAPI, and a time-on-page report stored by MallServer. The events come
 * from a native tab screen and from an H5 page through its JS bridge. Each event test notes the
 * event count before acting, then searches only the events added after that point, newest first.
 * The server test builds the auth-info model from the app component's services, calls
 * reportDuration, and waits on a flag set by the subscriber before reading the server's last
 * report.
 */
package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixtatia.mall.app.component.AppComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.widget.BottomBar;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.ui.usercenter.model.AuthInfoModelInjector;
import com.ixtatia.mall.ui.usercenter.model.AuthInfoModelFactory;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.Common2Subscriber;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.xiaoniu.statistic.NiuDataAPI;

import java.util.List;
import java.util.Map;

import mallserver.MallServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Page and click events handed to the XiaoNiu statistics SDK; the time on a page reported to the server. */
@RunWith(MallTestRunner.class)
@Config(shadows = H5PageTest.PageWebView.class)
public class StatisticsTest {

    /** The extension of the last event code/name tracked since index from. */
    private static JSONObject event(int from, String code, String name) {
        // The scan runs from the newest event down to from, inclusive, so when a page starts twice
        // the later event is the one checked. When from equals the list size, nothing is scanned
        // and the assertion error is thrown.
        List<JSONObject> events = NiuDataAPI.getEvents();
        for (int i = events.size() - 1; i >= from; i--) {
            JSONObject e = events.get(i);
            // Code and name must both match, because one code such as mycenter appears under
            // page_start and under page_end. optString yields an empty string for a missing key,
            // so events without these keys are skipped without throwing.
            if (code.equals(e.optString("event_code")) && name.equals(e.optString("event_name"))) {
                // The page ids, action and duration being checked sit in this nested extension
                // object, not at the top level of the event.
                return e.optJSONObject("extension");
            }
        }
        // The message lists only the events recorded since from, so a failure shows just what this
        // test produced.
        throw new AssertionError("no " + name + " event " + code + " in " + events.subList(from, events.size()));
    }

    @Test
    public void pageAndClickEventsReachTheStatisticsSdk() {
        MallSupport.signIn();
        // The count is taken after sign-in, so events tracked while signing in stay below the
        // search window.
        int from = NiuDataAPI.getEvents().size();
        MainActivity main = (MainActivity) MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra("type", MainActivity.mineTabIndex));
        // Called only for its check: event throws if the mine tab never tracked a page_start.
        event(from, "mycenter", "page_start");
        MallSupport.tap(main, R.id.img_setting);
        // The settings tap is tracked as a click that records the page it happened on.
        assertEquals("mycenter", event(from, "click_setup", "click").optString("current_page_id"));
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getTab(MainActivity.homeTabIndex).performClick();
        // Queued main-looper work from the tab switch runs before the mycenter page_end is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(event(from, "mycenter", "page_end").has("duration"));

        // an H5 page reports its own page and clicks through the bridge
        UserLoadH5Activity page = (UserLoadH5Activity) MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(),
                UserLoadH5Activity.class).putExtra("webview_url", ApiModule.couponUrl).putExtra("page_Id", "mycenter"));
        UserLoadH5Activity.JsBridge bridge = H5PageTest.bridge(page);
        bridge.onPageStart("h5_coupon");
        bridge.clickEvent("click_receive", "", "1", "领取");
        JSONObject click = event(from, "click_receive", "h5_click");
        // The source page comes from the page_Id extra the activity was launched with, not from
        // the bridge calls.
        assertEquals("mycenter", click.optString("source_page_id"));
        assertEquals("领取", click.optString("action"));
        // Finishing through the bridge ends the H5 page, which produces h5_page_end with a
        // duration.
        bridge.finish();
        JSONObject end = event(from, "h5_coupon", "h5_page_end");
        assertEquals("mycenter", end.optString("source_page_id"));
        assertTrue(end.has("duration"));
    }

    @Test
    public void timeOnPageReachesTheServer() {
        MallSupport.signIn();
        AppComponent app = ApplicationDelegate.getAppComponent();
        RxFragment fragment = MallSupport.fragment();
        // A one-element array lets the anonymous subscriber set a flag that the test then polls.
        boolean[] done = new boolean[1];
        AuthInfoModelFactory.create(AuthInfoModelInjector.create(app::getAuthenticationApiService, app::getBigDataApiService),
                () -> fragment).get().reportDuration(AndroidUtil.getPhoneNum(), "brow_loan_auth_info", "mycenter",
                "MineFragment", new Common2Subscriber<BaseEntity>() {
                    @Override
                    public void getData(BaseEntity response) {
                        // The flag turns true only on a 200 code. Any other code leaves it false,
                        // and idleUntil keeps waiting.
                        done[0] = "200".equals(response.code);
                    }

                    @Override
                    public void netConnectError() {
                    }
                });
        // Waits for the subscriber before reading the server, so the report below is the one from
        // this call.
        idleUntil(() -> done[0]);
        List<Map<String, String>> reports = MallServer.get().statistics();
        // The last report is the newest one, the one added by this call.
        Map<String, String> report = reports.get(reports.size() - 1);
        assertEquals(AndroidUtil.getCustomerId(), report.get("customerId"));
        // The arguments map across: the third argument, mycenter, becomes currentPage, and the
        // second, brow_loan_auth_info, becomes nextPage. customerId comes from
        // AndroidUtil.getCustomerId, not from the phone number passed first.
        assertEquals("mycenter", report.get("currentPage"));
        assertEquals("brow_loan_auth_info", report.get("nextPage"));
        assertEquals("200001", report.get("eventId"));
    }
}
