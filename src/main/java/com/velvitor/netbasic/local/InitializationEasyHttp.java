/*
 * Sets up the network layer once. It keeps the application context for SPUtils and hands EasyHttp
 * a Retrofit instance whose client adds a biz-token header to each request.
 */
package com.velvitor.netbasic.local;

import android.content.Context;

import com.velvitor.netbasic.easyhttp.http.EasyHttp;
import com.velvitor.netbasic.utils.SPUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class InitializationEasyHttp {
    /**
     * Application context, so this static field holds no activity; SPUtils needs it to be set
     * first.
     */
    private static Context context;

    /**
     * 设置基础地址；每个请求在发送时带上已保存的 biz-token 请求头
     */
    public static void initEasyHttp(Context context, String baseUrl) {
        // Must run before any request, because SPUtils reads this context on every call.
        InitializationEasyHttp.context = context.getApplicationContext();
        // The token is read per request, so a token saved after init is still sent. The stored
        // value must be a String for the cast, and a missing token is sent as "".
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("biz-token", (String) SPUtils.get("biz-token", "")).build()))
                .build();
        // Retrofit needs a base URL ending in "/", so a base without one gets it appended.
        EasyHttp.init(new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build());
    }

    public static Context getContext() {
        return context;
    }
}
