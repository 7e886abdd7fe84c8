package com.ixtatia.mall;

import static com.ixtatia.mall.MallSupport.idleUntil;
import static com.ixtatia.mall.MallSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.ui.cart.activity.CartActivity;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.fragment.TabLoanH5Fragment;
import com.ixtatia.mall.ui.main.widget.BottomBar;
import com.ixtatia.mall.ui.order.activity.OrderActivity;
import com.ixtatia.mall.ui.order.activity.OrderDetailsActivity;
import com.ixtatia.mall.ui.order.activity.SubmitOrderActivity;
import com.ixtatia.mall.ui.usercenter.activity.AuthenticationActivity;
import com.ixtatia.mall.ui.usercenter.activity.BindCardStep1Activity;
import com.ixtatia.mall.ui.usercenter.activity.CheckLoginActivity;
import com.ixtatia.mall.ui.usercenter.activity.TaobaoAuthH5Activity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.utils.AndroidUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mallserver.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The H5 pages (UserLoadH5Activity, the loan tab, the Taobao page). No page runs here: where a page
 * would call the "jumpH5" bridge, the test calls it as the page would.
 */
@RunWith(MallTestRunner.class)
@Config(shadows = H5PageTest.PageWebView.class)
public class H5PageTest {

    /**
     * As a WebView does: a loaded page becomes an entry of its history; a "javascript:" URL runs in
     * the page and is no page of its own (kept as a script the page was sent).
     */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        public final List<String> scripts = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url, Map<String, String> headers) {
            if (url.startsWith("javascript:")) {
                scripts.add(url.substring("javascript:".length()));
            } else {
                super.loadUrl(url, headers);
                pushEntryToHistory(url);
            }
        }
    }

    static PageWebView web(Activity activity, int id) {
        return Shadow.extract(activity.findViewById(id));
    }

    /** The H5 page as a screen of the app opens it. */
    static UserLoadH5Activity page(String url, String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserLoadH5Activity.class)
                .putExtra("webview_url", url).putExtra("order_id", orderId);
        return (UserLoadH5Activity) MallSupport.launch(intent);
    }

    static final String OTHER_SITE = "http://other.example/page";

    static UserLoadH5Activity.JsBridge bridge(UserLoadH5Activity page) {
        return (UserLoadH5Activity.JsBridge) web(page, R.id.webview).getJavascriptInterface("jumpH5");
    }

    /** A page's link followed inside the WebView. */
    static void follow(Activity activity, int id, String url) {
        WebView view = activity.findViewById(id);
        if (!web(activity, id).getWebViewClient().shouldOverrideUrlLoading(view, url)) view.loadUrl(url);
    }

    @Test
    public void pageLoadsItsUrlAndItsBridgeOpensTheAppsScreens() {
        String token = MallSupport.signIn();
        UserLoadH5Activity page = page(ApiModule.couponUrl, null);
        String url = web(page, R.id.webview).getLastLoadedUrl();
        assertTrue(url.startsWith(ApiModule.couponUrl + "?xn_data="));
        assertTrue(url.contains(token)); // the page knows the user

        UserLoadH5Activity.JsBridge bridge = bridge(page);
        bridge.jumpRzPage();
        started(AuthenticationActivity.class);
        bridge.jumpTieOnCard();
        started(BindCardStep1Activity.class);
        bridge.jumpGouWuChe();
        started(CartActivity.class);
        bridge.jumpOrderPageInfo(2);
        assertEquals(2, started(OrderActivity.class).getIntExtra(OrderActivity.KEY_ORDER_INDEX, -1));
        bridge.jumpOrderPage("{\"goodsNumber\":\"G1001\",\"goodsPurchaseInfo\":\"黑色 128G\",\"quantity\":1}");
        Intent order = started(SubmitOrderActivity.class);
        assertEquals("BUY_NOW", order.getStringExtra("purchaseType"));
        CartGoodsListBean.DataBean goods = ((Set<CartGoodsListBean.DataBean>) order.getSerializableExtra("orderList")).iterator().next();
        assertEquals("G1001", goods.getGoodsNumber());
        bridge.newPageLink(ApiModule.helpPageUrl, "1", "2", "帮助中心");
        assertEquals(ApiModule.helpPageUrl, started(UserLoadH5Activity.class).getStringExtra("webview_url"));
        bridge.newPageLink(OTHER_SITE, "1", "2", "外站"); // another site's page: not told who the user is, no bridge
        UserLoadH5Activity outside = (UserLoadH5Activity) MallSupport.launch(started(UserLoadH5Activity.class));
        assertEquals(OTHER_SITE, web(outside, R.id.webview).getLastLoadedUrl());
        assertNull(bridge(outside));
        follow(page, R.id.webview, OTHER_SITE); // a link to it: the bridge is gone there, and back on going back
        assertNull(bridge(page));
        page.onBackPressed();
        assertNotNull(bridge(page));

        bridge.jumpLogin(); // the page found the session expired
        assertTrue(started(CheckLoginActivity.class).getBooleanExtra("RESET_LOGIN", false));
        assertFalse(AndroidUtil.checkLogin());
        bridge.jumpOrderDetails("O1");
        assertEquals("O1", started(OrderDetailsActivity.class).getStringExtra("order_id"));
        assertTrue(page.isFinishing());

        UserLoadH5Activity other = page(ApiModule.helpPageUrl, null);
        bridge(other).finish();
        assertTrue(other.isFinishing());
    }

    /** The page's pay button answers once in 1.5 s: the user taps again after that. */
    private static void payLater() {
        ReflectionHelpers.setStaticField(UserLoadH5Activity.class, "lastClickTime", 0L);
    }

    @Test
    public void paymentStandInsAnswerUnpaidAndThePageIsToldSo() {
        MallSupport.signIn();
        String orderId = OrderTest.order(OrderTest.address("广东省", 1), "G3003", "", 1);
        UserLoadH5Activity cashier = page(ApiModule.checkstandUrl + "?orderId=" + orderId, orderId);
        List<String> scripts = web(cashier, R.id.webview).scripts;

        bridge(cashier).wxZfbPay("0", orderId, UserLoadH5Activity.TYPE_ALIPAY); // "0": Alipay
        idleUntil(() -> scripts.contains("payCallBacks('error')"));
        payLater();
        scripts.clear();
        bridge(cashier).wxZfbPay("1", orderId, UserLoadH5Activity.TYPE_WECHAT); // "1": WeChat
        idleUntil(() -> scripts.contains("payCallBacks('error')"));

        payLater();
        scripts.clear();
        PayTask.sPaidByTest = true; // this test's own call: Alipay answers paid once
        bridge(cashier).wxZfbPay("0", orderId, UserLoadH5Activity.TYPE_ALIPAY);
        idleUntil(() -> scripts.contains("payCallBacks('success')"));
    }

    @Test
    public void shareCopySaveImageAndAddToCart() {
        String token = MallSupport.signIn();
        MainActivity main = (MainActivity) MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        MallSupport.settle(500);
        UserLoadH5Activity product = page(ApiModule.productDetailsUrl + "?goodsNumber=G1001", null);
        UserLoadH5Activity.JsBridge bridge = bridge(product);

        bridge.shareEvt("", ApiModule.productDetailsUrl, "星河 X1", "分期购", UserLoadH5Activity.SHARE_WEIXIN);
        assertEquals(341, shadowOf(product).getLastRequestedPermission().requestCode); // storage first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bridge.shareEvt("", ApiModule.productDetailsUrl, "星河 X1", "分期购", UserLoadH5Activity.SHARE_WEIXIN);
        idleUntil(() -> "没有安装微信，请先安装应用".equals(ShadowToast.getTextOfLatestToast()));

        bridge.copyContent("G1001");
        ClipboardManager clipboard = (ClipboardManager) product.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("G1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        bridge.saveImg(MallServer.get().url() + "/img/g/1001.png");
        idleUntil(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        assertTrue(saved.exists());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());

        BottomBar bar = main.findViewById(R.id.bottom_bar);
        TextView badge = bar.getTab(MainActivity.cartTabIndex).findViewById(R.id.tv_tab_count);
        MallServer.get().addToCart(token, "G1001", "黑色 128G", 2); // the page adds to the cart, then tells the app
        MallSupport.settle(200);
        assertNotEquals("2", badge.getText().toString());
        bridge.addCartSuccess();
        idleUntil(() -> "2".equals(badge.getText().toString()));
    }

    @Test
    public void alipayLinkIsHandedOverOnce() {
        MallSupport.signIn();
        UserLoadH5Activity cashier = page(ApiModule.checkstandUrl, "O1");
        String link = "alipays://platformapi/startapp?appId=20000067";
        follow(cashier, R.id.webview, link);
        Intent alipay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(link, alipay.getDataString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void loanTabLoadsGoesBackInsideAndLeavesOnSecondBack() {
        MallSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("type", MainActivity.loanTabIndex);
        MainActivity main = (MainActivity) MallSupport.launch(intent);
        TabLoanH5Fragment loan = (TabLoanH5Fragment) main.getSupportFragmentManager().findFragmentByTag("tab_loan");
        WebView view = loan.getView().findViewById(R.id.web_view);
        PageWebView web = Shadow.extract(view);
        assertTrue(web.getLastLoadedUrl().startsWith(ApiModule.borrowUrl + "?xn_data="));

        String loaded = view.getUrl();
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, ApiModule.borrowUrl + "/detail")); // loaded once
        view.getWebViewClient().shouldOverrideUrlLoading(view, OTHER_SITE);
        assertNull(web.getJavascriptInterface("jumpH5")); // another site's page gets no bridge
        main.onBackPressed();
        assertNotNull(web.getJavascriptInterface("jumpH5"));
        main.onBackPressed();
        assertEquals(loaded, view.getUrl()); // back inside the page
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void taobaoPageLoadsGoesBackInsideAndLeavesOnSecondBack() throws Exception {
        MallSupport.signIn();
        String url = MallServer.get().url() + "/h5/taobao";
        bridge(page(ApiModule.raiseUrl, null)).goToTaoAuthPage(url, "1", "2");
        TaobaoAuthH5Activity taobao = (TaobaoAuthH5Activity) MallSupport.launch(started(TaobaoAuthH5Activity.class));
        WebView view = taobao.findViewById(R.id.webview);
        assertTrue(view.getUrl().startsWith(url + "?xn_data="));

        String loaded = view.getUrl();
        follow(taobao, R.id.webview, url + "/step2");
        taobao.onBackPressed();
        assertEquals(loaded, view.getUrl());
        assertFalse(taobao.isFinishing());
        taobao.onBackPressed();
        assertTrue(taobao.isFinishing());
        TaobaoAuthH5Activity outside = (TaobaoAuthH5Activity) MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(),
                TaobaoAuthH5Activity.class).putExtra("webview_url", OTHER_SITE));
        assertEquals(OTHER_SITE, ((WebView) outside.findViewById(R.id.webview)).getUrl()); // not told who the user is

        TaobaoAuthH5Activity done = (TaobaoAuthH5Activity) MallSupport.launch(new Intent(RuntimeEnvironment.getApplication(),
                TaobaoAuthH5Activity.class).putExtra("webview_url", url));
        Object bridge = web(done, R.id.webview).getJavascriptInterface("jumpH5");
        Method back = bridge.getClass().getMethod("quotaGoBackPage");
        back.setAccessible(true);
        back.invoke(bridge); // the page is done
        assertTrue(done.isFinishing());
    }
}
