package com.ixtatia.mall.ui.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ActivityStackManager;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.SimpleFragment;
import com.ixtatia.mall.ui.main.activity.MainActivity;
import com.ixtatia.mall.ui.main.widget.PrefsUtil;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.ui.usercenter.widget.CallServiceDialog;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.NotchUtils;
import com.ixtatia.mall.utils.SaveImageUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.ToastUtils;
import com.ixtatia.mall.widget.NoNetworkView;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xiaoniu.statistic.NiuDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class TabLoanH5Fragment extends SimpleFragment implements MainActivity.Callback {

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.no_network_view)
    NoNetworkView mNoNetworkView;

    public static final int SHARE_WEIXIN = 0;

    public static final int SHARE_WEIXIN_CIRCLE = 1;

    public static final int SHARE_QQ = 2;

    public static final int SHARE_QZONE = 3;

    public static final int SHARE_SINA = 4;

    private static final int MSG_CANCEL = 1;

    private static final int MSG_WEIXIN_MISSING = 2;

    private long lastBackTime;

    private boolean firstLoad = true;

    private boolean pageLoaded = false;

    private boolean loadFailed = false;

    private String pageUrl;

    private final int permissionRequestCode = 638;

    private boolean loggedOut = false;

    private int defaultTab = 1;
    private int[] tabTypes = {MainActivity.homeTabIndex, MainActivity.cartTabIndex, MainActivity.loanTabIndex, MainActivity.mineTabIndex};

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CANCEL:
                    break;
                case MSG_WEIXIN_MISSING:
                    showToast("没有安装微信，请先安装应用");
                    break;
                case SHARE_QZONE:
                    showToast("没有安装QQ，请先安装应用");
                    break;
                case SHARE_SINA:
                    showToast("没有安装新浪微博，请先安装应用");
                    break;
                default:
                    break;
            }
        }
    };

    private String pageId = "brow_loan";
    private String popPageId;

    public static TabLoanH5Fragment newInstance(String url) {
        TabLoanH5Fragment fragment = new TabLoanH5Fragment();
        Bundle args = new Bundle();
        args.putString("webview_url", url);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_mall;
    }

    @Override
    protected void initView() {
        EventBusUtils.register(this);
        Bundle bundle = getArguments();
        if (null != bundle) {
            pageUrl = bundle.getString("webview_url", ApiModule.borrowUrl);
        }
        initWebView();
        mNoNetworkView.setOnRefreshListener(this::refreshPage);
    }

    private void refreshPage() {
        mNoNetworkView.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        exposeBridgeTo(pageUrl);
        mWebView.loadUrl(appendUserParams(pageUrl));
    }

    private String appendUserParams(String pageUrl) {
        boolean haveBalck;
        haveBalck = NotchUtils.hasNotchScreen(getActivity());
        if (pageUrl.contains("?")) {
            pageUrl += ("&xn_data=" + AndroidUtil.getXnData() + "&tdToken=" + AndroidUtil.getTdId() + "&haveLiuhai=" + haveBalck);
        } else {
            pageUrl += ("?xn_data=" + AndroidUtil.getXnData() + "&tdToken=" + AndroidUtil.getTdId() + "&haveLiuhai=" + haveBalck);
        }

        return pageUrl;
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        exposeBridgeTo(pageUrl);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!pageLoaded) {
                    showLoadingDialog();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cancelLoadingDialog();
                if (!loadFailed) {
                    pageLoaded = true;
                }
                loadFailed = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                mNoNetworkView.setVisibility(View.VISIBLE);
                loadFailed = true;
                pageLoaded = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // 微信 H5 支付链接交给微信客户端打开
                    if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri payUri = Uri.parse(url);
                        intent.setData(payUri);
                        startActivity(intent);
                        return true;
                    } else {
                        exposeBridgeTo(url);
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", "http://shop.example");
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("请安装微信最新版!");
                    mWebView.goBack();
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (firstLoad) {
                mWebView.loadUrl(appendUserParams(pageUrl));
                firstLoad = false;
            } else {
                mWebView.loadUrl("javascript:refreshPageData()");
            }
            StatusBarCompat.translucentStatusBar(getActivity(), true, mWebView, true);
        } else {
            if (mWebView != null) {
                mWebView.loadUrl("javascript:onPageEnd()");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            if (!loggedOut && AndroidUtil.checkLogin()) {
                if (!firstLoad) {
                    mWebView.loadUrl("javascript:refreshPageData()");
                }
            } else {
                EventBusUtils.post(new MessageEvent("to_MainActivity", "login_out"));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            mWebView.loadUrl("javascript:onPageEnd()");
        }
    }

    public void jumpToMainTab(int type) {
        int[] flags = new int[]{
                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                Intent.FLAG_ACTIVITY_SINGLE_TOP,
                Intent.FLAG_ACTIVITY_NEW_TASK
        };
        Bundle bundle = new Bundle();
        bundle.putInt("type", tabTypes[type]);
        bundle.putString("page_Id", pageId);
        startActivity("/main/MainActivity", flags, bundle);
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            WebBackForwardList history = mWebView.copyBackForwardList();
            exposeBridgeTo(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            mWebView.goBack();
            lastBackTime = 0;
        } else {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackTime > 1500) {
                Toast.makeText(getActivity(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackTime = currentTime;
            } else {
                PrefsUtil.put(getContext(), "turnask", 0);
                ActivityStackManager.getInstance().exitApp(getContext(), false);
            }
        }
    }

    private SHARE_MEDIA[] shareMedias = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    public void share(String imgUrl, String url, String title, String desc, int sharePlatform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        if (TextUtils.isEmpty(imgUrl)) {
            web.setThumb(new UMImage(getContext(), R.mipmap.logo_share));
        } else {
            web.setThumb(new UMImage(getContext(), imgUrl));
        }
        web.setDescription(desc);
        ShareAction shareAction = new ShareAction(getActivity()).withMedia(web);
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                messageHandler.sendEmptyMessage(SHARE_WEIXIN);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    messageHandler.sendEmptyMessage(MSG_WEIXIN_MISSING);
                } else if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
                    messageHandler.sendEmptyMessage(SHARE_QZONE);
                } else if (share_media == SHARE_MEDIA.SINA) {
                    messageHandler.sendEmptyMessage(SHARE_SINA);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                messageHandler.sendEmptyMessage(MSG_CANCEL);
            }
        });
        switch (sharePlatform) {
            case -1:
                shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
                shareAction.open();
                break;
            case SHARE_WEIXIN:
            case SHARE_WEIXIN_CIRCLE:
            case SHARE_QQ:
            case SHARE_QZONE:
            case SHARE_SINA:
                shareAction.setPlatform(shareMedias[sharePlatform]);
                shareAction.share();
                break;
            default:
                shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
                shareAction.open();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

    private void loadPageUrl() {
        mWebView.loadUrl(appendUserParams(pageUrl));
    }

    // 供 H5 页面通过 "jumpH5" 调用的 JS 接口
    public class JsBridge {
        @JavascriptInterface
        public void anyShareEvt(String imgUrl, String url, String title, String desc) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
            } else {
                getActivity().runOnUiThread(() -> share(imgUrl, url, title, desc, -1));
            }
        }

        @JavascriptInterface
        public void shareEvt(String imgUrl, String url, String title, String desc, int sharePlatform) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, permissionRequestCode);
            } else {
                getActivity().runOnUiThread(() -> share(imgUrl, url, title, desc, sharePlatform));
            }
        }

        @JavascriptInterface
        public void newPageLink(String url, String noTitle, String isRefresh) {
            Bundle bundle = new Bundle();
            bundle.putString("page_Id", pageId);
            bundle.putString("webview_url", url);
            bundle.putBoolean("no_title", "2".equals(noTitle));
            bundle.putString("isRefresh", isRefresh);
            startActivity("/usercenter/UserLoadH5Activity", bundle);
        }

        @JavascriptInterface
        public void newPageLink(String url, String noTitle, String isRefresh, String activityTitle) {
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", url);
            bundle.putString("isRefresh", isRefresh);
            bundle.putString("page_Id", pageId);
            bundle.putBoolean("no_title", "2".equals(noTitle));
            bundle.putString("activity_title", activityTitle);
            startActivity("/usercenter/UserLoadH5Activity", bundle);
        }

        @JavascriptInterface
        public void jumpLogin() {
            if (!TextUtils.isEmpty(AndroidUtil.getToken())) {
                EventBusUtils.post(new MessageEvent("to_MainActivity", "login_out"));
                AndroidUtil.clearUserInfo();
                NiuDataAPI.logout();
                loggedOut = true;
            }
            Bundle bundle = new Bundle();
            bundle.putString("page_Id", pageId);
            bundle.putBoolean("RESET_LOGIN", true);
            bundle.putString("page_Id", mPageId);
            startActivity("/usercenter/CheckLoginActivity", bundle);
        }

        @JavascriptInterface
        public void jumpRzPage() {
            Bundle bundle = new Bundle();
            bundle.putString("page_Id", pageId);
            startActivity("/usercenter/AuthenticationActivity", bundle);
        }

        @JavascriptInterface
        public void jumpTieOnCard() {
            Bundle bundle = new Bundle();
            bundle.putString("page_Id", pageId);
            startActivity("/usercenter/BindCardStep1Activity", bundle);
        }

        @JavascriptInterface
        public void jumpKeFuCenter() {
            getActivity().runOnUiThread(() -> new CallServiceDialog.CallServiceBuilder(getActivity()).build().show());
        }

        @JavascriptInterface
        public void saveImg(String imgUrl) {
            SaveImageUtils.getInstance().savePicture(imgUrl, getActivity());
        }

        @JavascriptInterface
        public void setCalendar(String string) {

        }

        @JavascriptInterface
        public void copyContent(String content) {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", content);
            clipboard.setPrimaryClip(clip);
            showToast("复制成功");
        }

        @JavascriptInterface
        public void jumpAppTabPage(int type) {
            int[] flags = new int[]{
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    Intent.FLAG_ACTIVITY_NEW_TASK
            };
            Bundle bundle = new Bundle();
            bundle.putInt("type", tabTypes[type]);
            bundle.putString("page_Id", pageId);
            startActivity("/main/MainActivity", flags, bundle);
        }

        @JavascriptInterface
        public void clickEvent(String place, String space, String order, String action) {
            StatisticsUtils.trackH5Click(place, TextUtils.isEmpty(space) ? mPageId : space, order, action);
        }

        @JavascriptInterface
        public void onPageStart(String pageId) {
            TabLoanH5Fragment.this.pageId = pageId;
            StatisticsUtils.onH5PageStart(pageId);
        }

        @JavascriptInterface
        public void onPageEnd(String pageId, String space, String action) {
            StatisticsUtils.onH5PageEnd(pageId, TextUtils.isEmpty(space) ? mPageId : space, action);
        }

        @JavascriptInterface
        public void onPopPageStart(String pageId) {
            popPageId = pageId;
            StatisticsUtils.onH5PageStart(pageId);
        }

        @JavascriptInterface
        public void onPopPageEnd(String pageId, String space, String action) {
            if (TextUtils.equals(popPageId, pageId)) {
                popPageId = "";
            }
            StatisticsUtils.onH5PageEnd(pageId, TextUtils.isEmpty(space) ? TabLoanH5Fragment.this.pageId : space, action);
        }
    }

    private void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Subscribe
    public void onLoginSuccessEvent(MessageEvent event) {
        if ("login_success".equals(event.getType())) {
            loggedOut = false;
            mWebView.loadUrl("javascript:updateProductDetailToken('" + AndroidUtil.getXnDataNoEncode() + "')");
        }
    }


    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }
}
