package com.ixtatia.mall.app.config;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ixtatia.mall.ApiConfig;
import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.BigDataApiService;
import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.api.OperatorService;
import com.ixtatia.mall.api.RepaymentApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.ui.cart.source.GoodsService;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ApiModule {
    public static String apiBaseUrl = ApiConfig.apiBaseUrl;//app网络地址
    public static String financeBaseUrl = ApiConfig.financeApiUrl;//理财项目网络地址
    public static String h5BaseUrl = ApiConfig.h5BaseUrl;//H5地址
    public static String bigDataBaseUrl = ApiConfig.dataProbeUrl;//用户行为数据网络地址
    public static String juxinliUrl = ApiConfig.juxinliUrl;//聚信立
    public static String baiqishiUrl = "https://credit.baiqishi.com";//白骑士

    /**
     * These URLs are built once when the class loads. Reassigning h5BaseUrl later does not change
     * them.
     */
    public static String helpPageUrl = ApiModule.h5BaseUrl + "/help";//帮助页面
    public static String aboutUsUrl = ApiModule.h5BaseUrl + "/aboutUs";//关于我们
    public static String amendPageUrl = ApiModule.h5BaseUrl + "/FlashLoanH5/html/page/index/amendOPd.html";// 信息修改
    public static String bankListUrl = ApiModule.h5BaseUrl + "/banklist";// 支持银行列表
    public static String myBillUrl = ApiModule.h5BaseUrl + "/myBill";// 我的账单
    public static String withdrawalRecordUrl = ApiModule.h5BaseUrl + "/withdrawalRecord";// 提现账单
    public static String checkstandUrl = ApiModule.h5BaseUrl + "/checkstand";// 还款收银台
    public static String successPayUrl = ApiModule.h5BaseUrl + "/successPay";// 支付成功
    public static String errorPayUrl = ApiModule.h5BaseUrl + "/errorPay";// 支付失败
    public static String privacyPolicyUrl = ApiModule.h5BaseUrl + "/privacyXieyi";// 隐私政策
    public static String registerAgreementUrl = ApiModule.h5BaseUrl + "/registerXieyi";// 注册协议
    public static String raiseUrl = ApiModule.h5BaseUrl + "/raise";// 提额功能
    public static String couponUrl = ApiModule.h5BaseUrl + "/coupon";// 会员优惠劵
    public static String withholdAgreementUrl = ApiModule.h5BaseUrl + "/withholdXieYi";// 代扣协议
    public static String productDetailsUrl = ApiModule.h5BaseUrl + "/productDetails";//理财详情页面
    public static String borrowUrl = ApiModule.h5BaseUrl + "/borrow";//出借页面

    /**
     * Whether a page is one of the app's own H5 pages (the scheme, host and port of h5BaseUrl):
     * only those are sent the user's data and given the "jumpH5" bridge.
     */
    public static boolean isH5Page(String url) {
        Uri page = Uri.parse(url);
        Uri h5 = Uri.parse(h5BaseUrl);
        return TextUtils.equals(page.getScheme(), h5.getScheme()) && TextUtils.equals(page.getAuthority(), h5.getAuthority());
    }

    private Retrofit mainRetrofit;
    private Retrofit operatorRetrofit;
    private Retrofit bigDataRetrofit;
    private Retrofit financeRetrofit;

    /**
     * Builds four Retrofit instances. Main and finance share one client, operator gets longer
     * timeouts, and big-data skips RequestInterceptor.
     */
    public ApiModule(Application application) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e("print", "okhttp=>" + message);
            }
        });
        // With Level.NONE the logger above receives nothing. Raise the level to see request and
        // response traces.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        RequestInterceptor requestInterceptor = new RequestInterceptor();
        OkHttpClient mainOkHttpClient = null;
        try {
            // Interceptors run in the order added, so the logger sees each request after
            // RequestInterceptor has changed it.
            mainOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .sslSocketFactory(createSslSocketFactory(application.getApplicationContext()))
                    .addInterceptor(requestInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Allows 120 seconds per phase, against 20 on the main client. Because it sits outside the
        // try, a socket factory failure here escapes the constructor.
        OkHttpClient operatorOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .sslSocketFactory(createSslSocketFactory(application.getApplicationContext()))
                .addInterceptor(requestInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();

        // Has no RequestInterceptor, so big-data requests go out without whatever that interceptor
        // adds.
        OkHttpClient bigDataOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .sslSocketFactory(createSslSocketFactory(application.getApplicationContext()))
                .addInterceptor(loggingInterceptor)
                .build();

        //Retrofit配置代理Host,域名
        mainRetrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .client(mainOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Uses the same base URL as mainRetrofit. Only the client and its timeouts differ.
        operatorRetrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .client(operatorOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        //Retrofit配置代理Host,域名
        bigDataRetrofit = new Retrofit.Builder()
                .baseUrl(bigDataBaseUrl)
                .client(bigDataOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        //Retrofit配置代理Host,域名
        financeRetrofit = new Retrofit.Builder()
                .baseUrl(financeBaseUrl)
                .client(mainOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Any setup failure is rethrown unchecked, so no client can be built with a half-initialised
     * context.
     */
    protected static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, createTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    // 使用系统默认的证书信任库校验服务端证书
    private static TrustManager[] createTrustManagers() throws Exception {
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        return trustManagerFactory.getTrustManagers();
    }

    @Provides
    @Singleton
    public UserApiService provideUserApiService() {
        return mainRetrofit.create(UserApiService.class);
    }

    @Provides
    @Singleton
    LoanApiService provideLoanApiService() {
        return mainRetrofit.create(LoanApiService.class);
    }

    @Provides
    @Singleton
    OperatorService provideOperatorService() {
        return operatorRetrofit.create(OperatorService.class);
    }

    @Provides
    @Singleton
    public BigDataApiService provideBigDataApiService() {
        return bigDataRetrofit.create(BigDataApiService.class);
    }

    @Provides
    @Singleton
    public AuthenticationApiService provideAuthenticationApiService() {
        return mainRetrofit.create(AuthenticationApiService.class);
    }

    @Provides
    @Singleton
    RepaymentApiService provideRepaymentApiService() {
        return mainRetrofit.create(RepaymentApiService.class);
    }

    @Provides
    @Singleton
    FinanceApiService provideFinanceApiService() {
        return financeRetrofit.create(FinanceApiService.class);
    }

    @Provides
    @Singleton
    GoodsService provideCartApiService() {
        return mainRetrofit.create(GoodsService.class);
    }
}
