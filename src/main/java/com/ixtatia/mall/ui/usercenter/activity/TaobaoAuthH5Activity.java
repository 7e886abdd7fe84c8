package com.ixtatia.mall.ui.usercenter.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.SimpleActivity;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.NotchUtils;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;

/**
 * h5页面
 */
@Route(path = "/usercenter/TaobaoAuthActivity")
public class TaobaoAuthH5Activity extends SimpleActivity {

    String activityTitle; // 标题
    String webViewUrl; // 链接
    private String startUrl; // 链接加上自定义参数，即加载的起始页
    private String isRefresh;

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.img_help)
    ImageView mImgHelp;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_bar)
    RelativeLayout mTitleBar;
    private boolean noTitle;
    private Bundle extras;

    // 交给系统打开的第三方应用scheme
    String[] taobaoSchemes = new String[]{"taobao://", "alipayqr://", "alipays://", "wechat://", "weixin://",
            "mqq://", "mqqwpa://", "openApp.jdMobile://", "openapp.jdmobile://"};
    private boolean hasJumped = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {

        extras = this.getIntent().getExtras(); // 获取跳转过来时携带的文本信息;
        if (extras != null) {
            //获取标题
            activityTitle = extras.getString("activity_title");
            //获取链接
            webViewUrl = extras.getString("webview_url");
            isRefresh = extras.getString("isRefresh");
            noTitle = extras.getBoolean("no_title", false);
        }

        if (noTitle) {
            mTitleBar.setVisibility(View.GONE);
            StatusBarCompat.translucentStatusBarForImage(this, true, true);
        } else {
            mTitleBar.setVisibility(View.VISIBLE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) { //6.0
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
            } else {
                StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.black), false);
            }
        }

        showLoadingDialog();
        // 调用loadUrl方法为WebView加入链接
        startUrl = buildUrl(webViewUrl);
        mWebView.loadUrl(startUrl);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);

        //设置标题内容
        tvTitle.setText(activityTitle);
        mWebView.addJavascriptInterface(new JsBridge(), "jumpH5");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 第三方应用的scheme交给系统打开

                for (int i = 0, len = taobaoSchemes.length; i < len; i++) {
                    if (url.startsWith(taobaoSchemes[i])) {
                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);

                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                }
                //处理商城库返回链接无返回参数问题
                if (url.contains("gxbCallBack") && !url.contains("returnUrl")) {
                    url = url + "&xn_data=" + AndroidUtil.getXnData();//加上商城参数
                    hasJumped = true; // 标记后返回时直接关闭页面
                }

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
               //当前页面中取出title
                String htmlTitle = view.getTitle();
                // 当app没有传入标题时，取h5页面中的标题来显示
                if (!TextUtils.isEmpty(htmlTitle) && TextUtils.isEmpty(activityTitle)) {
                    if (tvTitle != null) {
                        tvTitle.setText(htmlTitle);
                    }
                }
                cancelLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        //关闭当前页面
        back.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        if (hasJumped) {
            finish();
        }

        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    class JsBridge {
        @JavascriptInterface
        public void quotaGoBackPage() {
            TaobaoAuthH5Activity.this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("1".equals(isRefresh)) {// 重新加载h5页面
            startUrl = buildUrl(webViewUrl);
            mWebView.loadUrl(startUrl);
        } else {
            // 调用H5刷新方法
            mWebView.loadUrl("javascript:refreshPageData()");
        }
    }

    /**
     * 构建附带自定义参数的URL；只有本应用的H5页面带上用户参数
     */
    private String buildUrl(String url) {
        if (!ApiModule.isH5Page(url)) {
            return url;
        }
        boolean isNotchScreen = NotchUtils.hasNotchScreen(this);
        if (url.contains("?")) {
            url = url + "&xn_data=" + AndroidUtil.getXnData() + "&haveLiuhai=" + isNotchScreen;
        } else {
            url = url + "?xn_data=" + AndroidUtil.getXnData() + "&haveLiuhai=" + isNotchScreen;
        }
        return url;
    }

    @Override
    public void onBackPressed() {
        // 手机自带系统返回
        if (hasJumped) {
            finish();
        }

        if (mWebView.canGoBack()) {
            if (mWebView.getUrl().equals(startUrl)) {
                super.onBackPressed();
            } else {
                mWebView.goBack();
            }
        } else {
            super.onBackPressed();
        }

    }
}
