package com.ixtatia.mall.ui.usercenter.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.bean.UpdateInfoEntity;
import com.ixtatia.mall.ui.repayment.bean.AuthResult;
import com.ixtatia.mall.ui.repayment.bean.PayResult;
import com.ixtatia.mall.ui.repayment.bean.WeChatPayEntity;
import com.ixtatia.mall.ui.usercenter.presenter.UserLoadH5Presenter;
import com.ixtatia.mall.ui.usercenter.bean.CashierWeChatPayEntity;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.widget.CallServiceDialog;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.NotchUtils;
import com.ixtatia.mall.utils.SaveImageUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.ToastUtils;
import com.ixtatia.mall.utils.update.DownGJListener;
import com.ixtatia.mall.utils.update.UpdateAgent;
import com.ixtatia.mall.utils.update.UpdateDownloader;
import com.ixtatia.mall.utils.update.UpdateUtil;
import com.ixtatia.mall.utils.update.listener.OnCancelListener;
import com.ixtatia.mall.wxapi.WeChatPayManager;
import com.ixtatia.mall.widget.NoNetworkView;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xiaoniu.statistic.NiuDataAPI;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * WebView容器页面
 */
@Route(path = "/usercenter/UserLoadH5Activity")
public class UserLoadH5Activity extends BaseActivity<UserLoadH5Presenter> {

    private static final int REQUEST_CALL_PHONE = 2121;

    private static long lastClickTime;
    private static long clickIntervalMs = 1500;

    private static final int REQUEST_SAN_FAN_PAY = 3213;
    public static final int REQUEST_REFRESH = 5341;
    public static final int REQUEST_DOWNLOAD_APK = 5343;
    public static final int REQUEST_UPDATE_APK = 5344;
    public static final int REQUEST_CART_PAGE = 5345;

    public static final int SHARE_WEIXIN = 0;
    public static final int SHARE_WEIXIN_CIRCLE = 1;
    public static final int SHARE_QQ = 2;
    public static final int SHARE_QZONE = 3;
    public static final int SHARE_SINA = 4;

    public static final String TYPE_ALIPAY = "1";
    public static final String TYPE_WECHAT = "2";

    private static final int MODE_SINGLE = 1;
    private static final int MODE_DOUBLE = 2;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title_bar)
    RelativeLayout mTitleBar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.img_help)
    ImageView mImgHelp; // 帮助中心

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.no_network_view)
    NoNetworkView mNoNetworkView;

    private boolean isParam;
    private String eventId;

    String activityTitle;
    /**
     * webview链接
     */
    String webviewUrl;
    /**
     * 加载的起始页：webview链接加上自定义参数
     */
    private String startUrl;

    boolean hasNoTitle;

    private String isRefresh;

    private Bundle intentExtras;

    /**
     * 订单id
     */
    private String orderId;

    private boolean clearHistoryPending;

    String telNumber = "";


    private boolean skipResumeRefresh = true;

    private boolean isSanFanPay;

    /**
     * 三方支付编码
     */
    private String sanFanPayCode;

    /**
     * 三方支付参数
     */
    private String sanFanPayData;

    private boolean isFromSplash;

    // 埋点相关
    private String pageId;
    private String popPageId;

    private int[] tabTypes = {MainActivity.homeTabIndex, MainActivity.cartTabIndex,
            MainActivity.loanTabIndex, MainActivity.mineTabIndex};

    private boolean needRelogin = false;

    private UpdateInfoEntity.DataBean updateInfo;

    private UpdateAgent updateAgent;

    public boolean closeOnBack = false;

    private SHARE_MEDIA[] shareMedias = new SHARE_MEDIA[]{
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
            , SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    // 需要交给外部应用打开的Scheme
    String[] appSchemes = {"taobao://", "alipayqr://", "alipays://", "wechat://", "weixin://", "mqq://", "mqqwpa://", "openApp.jdMobile://", "openapp.jdmobile://"};

    public boolean isDownloading;

    // 下载应用相关
    private String downloadUrl = "", downloadPackageName = "", appName = "", appVersion = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    protected void initView() {
        EventBusUtils.register(this);
        initData();
        showLoadingDialog();
        startUrl = buildH5Url(webviewUrl);
        mWebView.loadUrl(startUrl);
        initWebView();
        mNoNetworkView.setOnRefreshListener(() -> {
            reloadWebView();
        });
    }

    private void reloadWebView() {
        mWebView.reload();
        mNoNetworkView.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
    }


    private void initData() {
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            activityTitle = intentExtras.getString("activity_title");
            webviewUrl = intentExtras.getString("webview_url");
            isParam = intentExtras.getBoolean("isParam", true);
            eventId = intentExtras.getString("eventId");
            isRefresh = intentExtras.getString("isRefresh");
            orderId = intentExtras.getString("order_id");
            hasNoTitle = intentExtras.getBoolean("no_title", false);       // 是否隐藏标题
            isSanFanPay = intentExtras.getBoolean("isSanFanPay", false);
            isFromSplash = intentExtras.getBoolean("is_from_splash", false);
            updateInfo = intentExtras.getParcelable("update_info");       // 升级
        }

        if (hasNoTitle) {
            mTitleBar.setVisibility(View.GONE);
            // 布局沉浸在状态栏
            StatusBarCompat.translucentStatusBarForImage(this, true, true);
        } else {
            mTitleBar.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
            } else {
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), false);
            }

        }

        tvTitle.setText(activityTitle);

    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setTextZoom(100);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        exposeBridgeTo(webviewUrl);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(activityTitle)
                        && tvTitle != null && !hasNoTitle) {
                    tvTitle.setText(title);
                }
            }
        });

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                if (clearHistoryPending) {
                    clearHistoryPending = false;
                    view.clearHistory();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.contains("alipays://platformapi/") || url.contains("alipay://platformapi/")) {
                    cancelLoadingDialog();
                    mWebView.stopLoading();
                    launchAlipayScheme(UserLoadH5Activity.this, url);
                    finish();
                    return true;
                }

                if (url.contains("success.html") && url.contains("token")) {
                    String token = url.substring(url.lastIndexOf("token") + 6);
                    mPresenter.submitForm(eventId, token);
                    return true;
                }

                if (url.contains("html/page/other/callBack.html")) {
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }

                if (url.startsWith("tel:")) {       // 拨打电话
                    telNumber = url;
                    callPhone(telNumber);
                    return true;
                }

                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        setResult(RESULT_OK);
                        finish();
                    } catch (Exception e) {
                        new AlertDialog.Builder(UserLoadH5Activity.this)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {//添加确定按钮

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                                        finish();
                                    }

                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).show();
                    }
                    return true;
                }

                try {
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    if (url.startsWith("http") && !url.contains("gxbCallBack")) {
                        exposeBridgeTo(url);
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "http://paytest.shop.example");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("请安装微信最新版!");
                    mWebView.goBack();
                }

                for (String appScheme : appSchemes) {
                    if (url.startsWith(appScheme)) {
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    }
                }

                if (url.contains("gxbCallBack") && !url.contains("returnUrl")) {
                    url = url + "&xn_data=" + AndroidUtil.getXnData();
                    closeOnBack = true;
                    exposeBridgeTo(url);
                    view.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelLoadingDialog();
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(activityTitle)
                        && tvTitle != null) {
                    tvTitle.setText(title);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (mNoNetworkView != null) {
                    mNoNetworkView.setVisibility(View.VISIBLE);
                }
                if (mWebView != null) {
                    mWebView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

        };
        mWebView.setWebViewClient(webViewClient);

    }

    private String buildH5Url(String url) {
        if (isParam && ApiModule.isH5Page(url)) {
            boolean hasNotchScreen = NotchUtils.hasNotchScreen(this);
            return url.contains("?") ? url + "&xn_data=" + AndroidUtil.getXnData() + "&tdToken=" + AndroidUtil.getTdId()
                    + "&haveLiuhai=" + hasNotchScreen : url + "?xn_data=" + AndroidUtil.getXnData()
                    + "&tdToken=" + AndroidUtil.getTdId() + "&haveLiuhai=" + hasNotchScreen;
        } else {
            return url;
        }
    }

    /**
     * Only the app's own H5 pages get the "jumpH5" bridge; set before each page loads, as a change
     * takes effect on the next load.
     */
    private void exposeBridgeTo(String url) {
        if (ApiModule.isH5Page(url)) {
            mWebView.addJavascriptInterface(new JsBridge(), "jumpH5");
        } else {
            mWebView.removeJavascriptInterface("jumpH5");
        }
    }

    @OnClick(R.id.back)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (closeOnBack) {
            finish();
            return;
        }

        if (isOrderPage()) {
            Bundle args = new Bundle();
            args.putString("order_id", orderId);
            args.putString("page_Id", pageId);
            startActivity("/order/OrderDetailsActivity", args);
            setResult(RESULT_OK);
            finish();
            return;
        }
        if (mWebView.canGoBack()) {
            if (mWebView.getUrl().equals(startUrl)) {
                finish();
            } else {
                WebBackForwardList history = mWebView.copyBackForwardList();
                exposeBridgeTo(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
                mWebView.goBack();
            }

        } else {
            finish();
        }
    }

    private boolean isOrderPage() {
        return PageNames.pagePayment.equals(pageId) || PageNames.pagePaymentFail.equals(pageId)
                || PageNames.pagePaymentSucc.equals(pageId);
    }

    @Override
    public void netError() {
        super.netError();
    }

    @OnClick(R.id.img_help)
    public void onImgHelpClicked() {
        // 跳转到帮助中心
        Bundle args = new Bundle();
        args.putString("activity_title", "帮助中心");
        args.putString("webview_url", ApiModule.helpPageUrl);
        startActivity("/usercenter/UserLoadH5Activity", args);
    }

    public void callPhone(String phone) {
        // 检查拨打电话权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //申请CALL_PHONE权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CALL_PHONE);
        } else {
            dialPhone(phone);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dialPhone(telNumber);
            }
        }

        if (requestCode == REQUEST_UPDATE_APK) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkUpdate();
            }
        }

        if (requestCode == REQUEST_DOWNLOAD_APK) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadApk();
            }
        }
    }

    private void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse(phone));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    private void checkUpdate() {
        // 检测更新
        if (updateInfo == null) {
            ToastUtils.showShort("当前版本已是最新版本");
            return;
        }
        updateAgent = new UpdateAgent(this, updateInfo, true,
                new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                });
        if (!TextUtils.equals(String.valueOf(1), updateInfo.getIsForcedUpdate())) {
            NotificationManagerCompat.from(this).areNotificationsEnabled();
        }
        updateAgent.check(false);
    }

    public void downloadApk() {
        DownGJListener downGJListener = new DownGJListener(this, null, appName, new DownGJListener.DownLoaderListener() {
            @Override
            public void onStart() {
                isDownloading = true;
            }

            @Override
            public void onFinished() {
                isDownloading = false;
            }

            @Override
            public void onError() {
                isDownloading = false;
            }
        });

        File apk = UpdateUtil.makeFile(this);
        if (!isDownloading) {
            new UpdateDownloader(downGJListener, this, downloadUrl, apk).execute();
        } else {
            ToastUtils.showShort("正在下载,请稍后");
        }
    }

    public void requestStoragePermission(int requestCode) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    requestCode);
        } else {
            if (requestCode == REQUEST_UPDATE_APK) {
                checkUpdate();
            }

            if (requestCode == REQUEST_DOWNLOAD_APK) {
                downloadApk();
            }
        }
    }


    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * 支付，分享等回调
     */
    public class JsBridge {

        /**
         * 1.共通分享接口
         *
         * @param imgLink
         * @param link
         * @param title
         * @param desc
         */
        @JavascriptInterface
        public void anyShareEvt(String imgLink, String link, String title, String desc) {
            if (ContextCompat.checkSelfPermission(UserLoadH5Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(UserLoadH5Activity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                runOnUiThread(() -> share(imgLink, link, title, desc, -1));
            } else {
                ActivityCompat.requestPermissions(UserLoadH5Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        341);
            }
        }


        /**
         * 2.共通分享接口-指定平台
         *
         * @param imgLink
         * @param link
         * @param title
         * @param desc
         * @param platform
         */
        @JavascriptInterface
        public void shareEvt(String imgLink, String link, String title, String desc, int platform) {
            if (ContextCompat.checkSelfPermission(UserLoadH5Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(UserLoadH5Activity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                runOnUiThread(() -> share(imgLink, link, title, desc, platform));
            } else {
                ActivityCompat.requestPermissions(UserLoadH5Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        341);
            }
        }

        /**
         * 3.共通页面跳转-webView
         *
         * @param link        下一页面链接地址
         * @param zf_bj_type  "1" 默认 有标题  "2" 无标题
         * @param isJumpToken " 是否是需要 token	1:是 2:否";
         */
        @JavascriptInterface
        public void newPageLink(String link, String zf_bj_type, String isJumpToken) {
            Bundle bundle = new Bundle();
            bundle.putString("page_Id", pageId);
            bundle.putString("webview_url", link);
            bundle.putString("isRefresh", isJumpToken);
            bundle.putBoolean("no_title", "2".equals(zf_bj_type));
            startActivity("/usercenter/UserLoadH5Activity", bundle);
        }

        /**
         * 3.共通页面跳转-webView
         *
         * @param link        下一页面链接地址
         * @param zf_bj_type  "1" 默认 有标题  "2" 无标题
         * @param isJumpToken " 是否是需要 token	1:是 2:否";
         * @param newTitle    新的 title
         */
        @JavascriptInterface
        public void newPageLink(String link, String zf_bj_type, String isJumpToken, String newTitle) {
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", link);
            bundle.putString("isRefresh", isJumpToken);
            bundle.putString("page_Id", pageId);
            bundle.putBoolean("no_title", "2".equals(zf_bj_type));
            bundle.putString("activity_title", newTitle);
            startActivity("/usercenter/UserLoadH5Activity", bundle);
        }

        @JavascriptInterface
        public void goToTaoAuthPage(String link, String zf_bj_type, String isJumpToken) {
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", link);
            bundle.putString("isRefresh", isJumpToken);
            bundle.putBoolean("no_title", "2".equals(zf_bj_type));
            bundle.putString("page_Id", pageId);
            startActivity("/usercenter/TaobaoAuthActivity", bundle);
        }

        /**
         * 4.共通登录接口- js 调起app端登录页面，登录状态已经失效或者当前没有授权 （没有 token）调用
         */
        @JavascriptInterface
        public void jumpLogin() {
            // 部分特殊业务下，token仍然不为空，这时也需要重新登录
            if (!TextUtils.isEmpty(AndroidUtil.getToken())) {
                needRelogin = true;
            }
            if (TextUtils.isEmpty(AndroidUtil.getToken()) || needRelogin) {
                AndroidUtil.clearUserInfo();
                NiuDataAPI.logout();
                Bundle args = new Bundle();
                args.putString("page_Id", pageId);
                args.putBoolean("RESET_LOGIN", true);
                args.putString("page_Id", mPageId);
                startActivityForResult("/usercenter/CheckLoginActivity", args, 4632);
            }
        }

        /**
         * 5.共通认证接口
         */
        @JavascriptInterface
        public void jumpRzPage() {
            isRefresh = "2";
            Bundle args = new Bundle();
            args.putString("page_Id", pageId);
            startActivity("/usercenter/AuthenticationActivity", args);
        }

        /**
         * 6.拴卡储蓄卡
         */
        @JavascriptInterface
        public void jumpTieOnCard() {
            isRefresh = "2";
            Bundle args = new Bundle();
            args.putString("page_Id", pageId);
            startActivity("/usercenter/BindCardStep1Activity", args);
        }


        /**
         * 7.唤起客服中心
         */
        @JavascriptInterface
        public void jumpKeFuCenter() {
            runOnUiThread(() -> new CallServiceDialog.CallServiceBuilder(UserLoadH5Activity.this).build().show());
        }

        /**
         * 8.保存图片到手机
         */
        @JavascriptInterface
        public void saveImg(String imageUrl) {
            SaveImageUtils.getInstance().savePicture(imageUrl, UserLoadH5Activity.this);
        }


        /**
         * 9.文本复制
         */
        @JavascriptInterface
        public void copyContent(String content) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", content));
            showToast("复制成功");
        }

        /**
         * 10.添加购物车成功的回调
         */
        @JavascriptInterface
        public void addCartSuccess() {
            EventBusUtils.post("refresh_cart_list");
        }

        /**
         * 11.跳转购物车列表页
         */
        @JavascriptInterface
        public void jumpGouWuChe() {
            Bundle args = new Bundle();
            args.putString("page_Id", pageId);
            startActivityForResult("/cart/CartActivity", args, REQUEST_CART_PAGE);
            EventBusUtils.post(new MessageEvent("close_cart_activity"));
        }

        /**
         * 12.跳转直接下单页面
         */
        @JavascriptInterface
        public void jumpOrderPage(String postData) {
            CartGoodsListBean.DataBean goodsBean = new Gson().fromJson(postData, CartGoodsListBean.DataBean.class);
            Set<CartGoodsListBean.DataBean> selectedGoodsSet = new LinkedHashSet<>();
            selectedGoodsSet.add(goodsBean);
            Bundle args = new Bundle();
            args.putSerializable("orderList", (Serializable) selectedGoodsSet);
            args.putString("purchaseType", "BUY_NOW");
            args.putString("page_Id", pageId);
            startActivity("/usercenter/SubmitOrderActivity", args);
        }


        @JavascriptInterface
        public void jumpOrderDetails(String order_no) {
            Bundle args = new Bundle();
            args.putString("order_id", order_no);
            args.putString("page_Id", pageId);
            startActivity("/order/OrderDetailsActivity", args);
            finish();
        }

        @JavascriptInterface
        public void jumpOrderPageInfo(int orderState) {
            Bundle args = new Bundle();
            args.putInt("order_index", orderState);
            args.putString("page_Id", pageId);
            startActivity("/order/OrderActivity", args);
        }

        /**
         * 14.app 内部tab跳转
         */
        @JavascriptInterface
        public void jumpAppTabPage(int position) {
            int[] flags = {Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    Intent.FLAG_ACTIVITY_NEW_TASK};
            Bundle args = new Bundle();
            args.putInt("type", tabTypes[position]);
            args.putString("page_Id", pageId);
            startActivity("/main/MainActivity", flags, args, true);
        }

        /**
         * 15.分期支付 0
         *
         * @param postData
         */
        @JavascriptInterface
        public void wxZfbPay(String orderNumber, String postData, String payWay) {
            long current = System.currentTimeMillis();
            if (current - lastClickTime > clickIntervalMs) {
                lastClickTime = current;
                runOnUiThread(() -> {
                    payByType(payWay, orderNumber, postData);
                });
            }
        }

        private void payByType(String payWay, String orderNumber, String postData) {
            int realPayType;
            if (TYPE_ALIPAY.equals(payWay)) {
                realPayType = 2;
            } else {
                realPayType = 0;
            }
            if ("0".equals(orderNumber)) {
                mPresenter.requestPayment(1, postData, realPayType, 0);
            } else if ("1".equals(orderNumber)) {
                mPresenter.requestPayment(5, postData, realPayType, 0);
            }
        }

        /**
         * 调用三方签约
         *
         * @param sanFangCode 三方标示
         * @param postData    三方支付参数
         * @param payWay      支付链接或支付数据
         */
        @JavascriptInterface
        public void sanFangPay(String sanFangCode, String postData, String payWay) {
            sanFanPayCode = sanFangCode;
            sanFanPayData = postData;

            runOnUiThread(() -> {
                if (TYPE_ALIPAY.equals(sanFangCode)) {
                    startAliPay(payWay);
                } else if (TYPE_WECHAT.equals(sanFangCode)) {
                    startWeChatPay(payWay);
                }
            });
        }

        @JavascriptInterface
        public void downApp(String packageUrl, String app_id, String appName, String appVersion) {
            downloadUrl = packageUrl;
            downloadPackageName = app_id;
            UserLoadH5Activity.this.appVersion = appVersion;
            UserLoadH5Activity.this.appName = appName;
            if (AndroidUtil.isAppInstalled(app_id)) {
                PackageManager packageManager = mContext.getPackageManager();
                // 启动APP
                Intent intent = packageManager.getLaunchIntentForPackage(app_id);
                mContext.startActivity(intent);
            } else {
                // 未安装则申请权限后下载
                requestStoragePermission(REQUEST_DOWNLOAD_APK);
            }
        }

        @JavascriptInterface
        public void clickEvent(String name, String pageId, String type, String content) {
            String realPageId = TextUtils.isEmpty(pageId) ? mPageId : pageId;
            StatisticsUtils.trackH5Click(name, realPageId, type, content);
        }

        @JavascriptInterface
        public void onPageStart(String pageId) {
            UserLoadH5Activity.this.pageId = pageId;
            StatisticsUtils.onH5PageStart(pageId);
        }

        @JavascriptInterface
        public void onPageEnd(String pageId, String lastPageId, String content) {
            String realLastPageId = TextUtils.isEmpty(lastPageId) ? mPageId : lastPageId;
            StatisticsUtils.onH5PageEnd(pageId, realLastPageId, content);
        }

        @JavascriptInterface
        public void onPopPageStart(String pageId) {
            UserLoadH5Activity.this.popPageId = pageId;
            StatisticsUtils.onH5PageStart(pageId);
        }

        @JavascriptInterface
        public void onPopPageEnd(String pageId, String lastPageId, String content) {
            if (TextUtils.equals(UserLoadH5Activity.this.popPageId, pageId)) {
                UserLoadH5Activity.this.popPageId = "";
            }
            String realLastPageId = TextUtils.isEmpty(lastPageId) ? UserLoadH5Activity.this.pageId : lastPageId;
            StatisticsUtils.onH5PageEnd(pageId, realLastPageId, content);
        }

        @JavascriptInterface
        public void setCalendar(String title) {

        }

        @JavascriptInterface
        public void finish() {
            UserLoadH5Activity.this.finish();
        }

        @JavascriptInterface
        public void goBackPage() {
            runOnUiThread(UserLoadH5Activity.this::onBackPressed);
        }
    }


    public void share(String imgLink, String shareUrl, String shareTitle, String shareDesc, int platform) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        if (TextUtils.isEmpty(imgLink)) {
            web.setThumb(new UMImage(this, R.mipmap.applogo));
        } else {
            web.setThumb(new UMImage(this, imgLink));  //缩略图
        }
        web.setDescription(shareDesc);//描述
        ShareAction shareAction = new ShareAction(this).withMedia(web);
        shareAction.setCallback(new UMShareListener() {

            /**
             * @param share_media
             * @descrption 分享成功的回调
             */
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                shareHandler.sendEmptyMessage(SHARE_WEIXIN);
            }

            /**
             * @param share_media
             * @param throwable
             * @descrption 分享错误的回调
             */
            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    shareHandler.sendEmptyMessage(SHARE_QQ);
                } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    shareHandler.sendEmptyMessage(SHARE_QZONE);
                } else if (share_media == SHARE_MEDIA.SINA) {
                    shareHandler.sendEmptyMessage(SHARE_SINA);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                shareHandler.sendEmptyMessage(SHARE_WEIXIN_CIRCLE);
            }

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

        });

        switch (platform) {
            case SHARE_WEIXIN:     //微信
            case SHARE_WEIXIN_CIRCLE:
            case SHARE_QQ:
            case SHARE_QZONE:
            case SHARE_SINA:
                shareAction.setPlatform(shareMedias[platform]);
                shareAction.share();
                break;
            case -1:
            default:
                shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
                shareAction.open();
                break;
        }

    }


    @SuppressLint("HandlerLeak")
    Handler shareHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHARE_WEIXIN:
                    break;
                case SHARE_WEIXIN_CIRCLE:

                    break;
                case SHARE_QQ:
                    showToast("没有安装微信，请先安装应用");
                    break;
                case SHARE_QZONE:
                    showToast("没有安装QQ，请先安装应用");
                    break;
                case SHARE_SINA:
                    showToast("没有安装新浪微博，请先安装应用");
                    break;

            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH && resultCode == RESULT_OK) {
            mWebView.reload();
        } else if (requestCode == REQUEST_SAN_FAN_PAY && resultCode == RESULT_OK) {
            mWebView.loadUrl("javascript:sanFangPayCallBack('" + sanFanPayCode + "','" + sanFanPayData + "' )");
        } else if (requestCode == REQUEST_CART_PAGE && resultCode == RESULT_OK) {
            finish();
        }
        if (requestCode == REQUEST_CART_PAGE && !isFinishing() && mWebView != null) {
            mWebView.loadUrl("javascript:updateProductDetailToken('" + AndroidUtil.getXnDataNoEncode() + "')");
        }

    }

    /**
     * 支付宝支付
     */
    public void startAliPay(String urlOrder) {
        if (urlOrder.startsWith("http")) {
            Bundle args = new Bundle();
            args.putString("webview_url", urlOrder);
            args.putBoolean("no_title", true);
            args.putBoolean("isParam", false);
            args.putBoolean("isSanFanPay", true);
            startActivityForResult("/usercenter/UserLoadH5Activity", args, REQUEST_SAN_FAN_PAY);
        } else {
            Runnable payRunnable = () -> payAlipay(urlOrder);

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    private void payAlipay(String orderStr) {
        PayTask alipay = new PayTask(this);
        Map<String, String> result = alipay.payV2(orderStr, true);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {

                        if (!TextUtils.isEmpty(orderId) && mWebView != null) {
                            mWebView.loadUrl("javascript:payCallBacks('success')");
                        }
                    } else {
                        Log.e("ok***alipay**", payResult.getResult());
                        if (!TextUtils.isEmpty(orderId) && mWebView != null) {
                            mWebView.loadUrl("javascript:payCallBacks('error')");
                        }
                    }
                    break;
                }
                case 2: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(UserLoadH5Activity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(UserLoadH5Activity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 微信支付
     */
    public void startWeChatPay(String postData) {
        if (postData.startsWith("http")) {
            Bundle args = new Bundle();
            args.putString("webview_url", postData);
            args.putBoolean("no_title", false);
            args.putBoolean("isParam", false);
            args.putString("activity_title", "待支付");
            args.putBoolean("isSanFanPay", true);
            startActivityForResult("/usercenter/UserLoadH5Activity", args, REQUEST_SAN_FAN_PAY);
        } else {
            WeChatPayEntity weChatPayEntity = new Gson().fromJson(postData, WeChatPayEntity.class);
            PayReq request = new PayReq();
            request.appId = weChatPayEntity.getAppId();
            request.partnerId = weChatPayEntity.getPartnerId();
            request.nonceStr = weChatPayEntity.getNonceStr();
            request.sign = weChatPayEntity.getSign();
            request.prepayId = weChatPayEntity.getPrepayId();
            request.timeStamp = weChatPayEntity.getTimeStamp();
            request.packageValue = "Sign=WXPay";
            WeChatPayManager.getInstance(this).pay(request);
        }
    }


    public void startCashierWeChatPay(String linkStr) {
        if (linkStr.startsWith("http")) {
            Bundle args = new Bundle();
            args.putString("webview_url", linkStr);
            args.putBoolean("no_title", false);
            args.putBoolean("isParam", false);
            args.putString("activity_title", "待支付");
            args.putBoolean("isSanFanPay", true);
            startActivityForResult("/usercenter/UserLoadH5Activity", args, REQUEST_SAN_FAN_PAY);
        } else {
            CashierWeChatPayEntity weChatPayEntity = new Gson().fromJson(linkStr, CashierWeChatPayEntity.class);
            PayReq request = new PayReq();
            request.appId = weChatPayEntity.getAppid();
            request.partnerId = weChatPayEntity.getPartnerid();
            request.nonceStr = weChatPayEntity.getNoncestr();
            request.sign = weChatPayEntity.getSign();
            request.prepayId = weChatPayEntity.getPrepayid();
            request.timeStamp = weChatPayEntity.getTimestamp();
            request.packageValue = weChatPayEntity.getPackageValue();
            WeChatPayManager.getInstance(this).pay(request);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayCallback(String event) {
        if ("weChatPaySuccess".equals(event)) {
            if (!TextUtils.isEmpty(orderId) && mWebView != null) {
                mWebView.loadUrl("javascript:payCallBacks('success')");
            }
        } else if ("weChatPayError".equals(event)) {
            if (!TextUtils.isEmpty(orderId) && mWebView != null) {
                mWebView.loadUrl("javascript:payCallBacks('error')");
            }
        }
    }

    private static void launchAlipayScheme(Activity activity, String url) {
        if (activity == null) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("请检查您是否安装了支付宝！");
        }
    }

    @Subscribe
    public void onLoginSuccessEvent(MessageEvent messageEvent) {
        String messageType = messageEvent.getType();
        if (!"login_success".equals(messageType)) {
            return;
        }
        needRelogin = false;
        mWebView.loadUrl("javascript:updateProductDetailToken('" + AndroidUtil.getXnDataNoEncode() + "')");
    }

    @Subscribe
    public void onFinishEvent(String messageType) {
        if (!"close_userloadh5_activity".equals(messageType)) {
            return;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!skipResumeRefresh) {
            if ("1".equals(isRefresh)) {
                exposeBridgeTo(webviewUrl);
                startUrl = buildH5Url(webviewUrl);
                mWebView.loadUrl(startUrl);
            } else {
                mWebView.loadUrl("javascript:refreshPageData()");
            }
        }
        skipResumeRefresh = false;
    }

    public void jumpToMainTab(int position) {
        int[] flags = {Intent.FLAG_ACTIVITY_CLEAR_TOP, Intent.FLAG_ACTIVITY_SINGLE_TOP,
                Intent.FLAG_ACTIVITY_NEW_TASK};
        Bundle args = new Bundle();
        args.putInt("type", tabTypes[position]);
        startActivity("/main/MainActivity", flags, args);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoadingDialog = null;
        EventBusUtils.unregister(this);
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    @Override
    public void finish() {
        if (isSanFanPay) {
            setResult(RESULT_OK);
        }
        if (isFromSplash) {
            startActivity("/main/MainActivity");
        }
        StatisticsUtils.onH5PageEnd(pageId, mPageId, pageId);
        if (!TextUtils.isEmpty(popPageId)) {
            StatisticsUtils.onH5PageEnd(popPageId, pageId, popPageId);
        }
        super.finish();
    }
}
