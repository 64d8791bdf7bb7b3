/*
 * Base for GET, POST and PUT builders. Each subclass's create builds the Observable for its verb,
 * and execute runs it, parses the body into the callback's type and delivers the result.
 */
package com.velvitor.netbasic.easyhttp.http.request;

import com.google.gson.Gson;
import com.velvitor.netbasic.easyhttp.http.EasyHttp;
import com.velvitor.netbasic.easyhttp.http.api.ApiService;
import com.velvitor.netbasic.easyhttp.http.callback.Proxy;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public abstract class BaseRequest {
    /**
     * One shared Gson instance serves every request; Gson is thread-safe.
     */
    private static final Gson GSON = new Gson();
    protected final String url;

    BaseRequest(String url) {
        this.url = url;
    }

    protected abstract Observable<ResponseBody> create(ApiService apiService);

    /**
     * 整个响应体按 Proxy 的泛型类型解析；HTTP 错误以 retrofit2.HttpException 交给 onError，回调在主线程
     */
    public <T> void execute(final Proxy<T> proxy) {
        // The target type is read once, before subscribing, from the callback's generic
        // superclass.
        final Type type = proxy.getType();
        // The call and the parsing both run on the io scheduler, and only the callbacks switch to
        // the main thread. A parse failure is thrown inside map and reaches onError.
        create(EasyHttp.getApiService())
                .subscribeOn(Schedulers.io())
                .<T>map(body -> GSON.fromJson(body.string(), type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(proxy::onNext, proxy::onError, proxy::onComplete);
    }
}
