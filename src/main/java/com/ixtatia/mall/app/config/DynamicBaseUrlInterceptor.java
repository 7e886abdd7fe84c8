/*
 * Rewrites a request's scheme, host and port when it carries a url_name header, taking them from
 * ApiModule's juxinliUrl or baiqishiUrl according to the header value, while keeping the path and
 * query.
 */
package com.ixtatia.mall.app.config;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor拦截器实现动态切换指定 BaseUrl
 */

public class DynamicBaseUrlInterceptor implements Interceptor {
    @Override 
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        //从request中获取headers，通过给定的键url_name
        List<String> values = request.headers("url_name");
        if (values != null && values.size() > 0) {//匹配获得新的BaseUrl
            // Only the first url_name value is used, and the header is removed from the outgoing
            // request whatever its value.
            String headerValue = values.get(0);
            builder.removeHeader("url_name");//移除Header


            HttpUrl url = request.url();
            // Any value other than jxl or bqs leaves baseUrl as the request's own URL, so the
            // rebuilt URL is unchanged but the header is still stripped. For example, jxl on a
            // request for /x?y=1 keeps /x?y=1 and takes the scheme, host and port from juxinliUrl.
            HttpUrl baseUrl = url;
            if ("jxl".equals(headerValue)) {
                baseUrl = HttpUrl.parse(ApiModule.juxinliUrl);
            } else if ("bqs".equals(headerValue)) {
                baseUrl = HttpUrl.parse(ApiModule.baiqishiUrl);
            }
            //重建新的HttUrl，修改需要修改的url部分
            url = url.newBuilder()
                    .scheme(baseUrl.scheme())
                    .host(baseUrl.host())
                    .port(baseUrl.port())
                    .build();
            return chain.proceed(builder.url(url).build());//重建这个request，通过builder.url(newUrl).build()；
            // 然后返回一个response至此结束修改
        }
        return chain.proceed(request);
    }
}
