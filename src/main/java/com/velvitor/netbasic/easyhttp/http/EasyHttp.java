/*
 * Static entry point for HTTP calls. init turns a Retrofit instance into the shared ApiService.
 * get, post and put each return a new request builder, which uses that service only when executed.
 */
package com.velvitor.netbasic.easyhttp.http;

import com.velvitor.netbasic.easyhttp.http.api.ApiService;
import com.velvitor.netbasic.easyhttp.http.request.GetRequest;
import com.velvitor.netbasic.easyhttp.http.request.PostRequest;
import com.velvitor.netbasic.easyhttp.http.request.PutRequest;

import retrofit2.Retrofit;

/**
 * 请求入口；路径相对于 InitializationEasyHttp 设置的基础地址
 */
public class EasyHttp {
    /**
     * Null until init runs, so any request executed before init has no service to call.
     */
    private static ApiService apiService;

    public static void init(Retrofit retrofit) {
        apiService = retrofit.create(ApiService.class);
    }

    public static ApiService getApiService() {
        return apiService;
    }

    /**
     * Nothing is sent here; the request goes out only when execute is called on the returned
     * builder.
     */
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }
}
