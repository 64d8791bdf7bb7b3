/*
 * Generic Retrofit interface for GET, POST and PUT to any path, each returning the raw response
 * body as an RxJava Observable.
 */
package com.velvitor.netbasic.easyhttp.http.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Observable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The header map adds each entry as a request header, and the body is sent as given, with its
     * own media type.
     */
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    @PUT
    Observable<ResponseBody> put(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);
}
