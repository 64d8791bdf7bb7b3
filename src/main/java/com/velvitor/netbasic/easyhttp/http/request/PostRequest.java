/*
 * Builds a POST request from a path, a header map and a request body, set in any order before
 * execute.
 */
package com.velvitor.netbasic.easyhttp.http.request;

import com.velvitor.netbasic.easyhttp.http.api.ApiService;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class PostRequest extends BaseRequest {
    protected RequestBody requestBody;
    /**
     * Starts empty so a request without headers() still has a map to send.
     */
    protected Map<String, String> headers = new HashMap<>();

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    public PostRequest headers(Map<String, String> headers) {
        // Replaces the whole map rather than adding to it.
        this.headers = headers;
        return this;
    }

    @Override
    protected Observable<ResponseBody> create(ApiService apiService) {
        return apiService.post(url, headers, requestBody);
    }
}
