/*
 * Builds a GET request from a path and a set of query parameters.
 */
package com.velvitor.netbasic.easyhttp.http.request;

import com.velvitor.netbasic.easyhttp.http.api.ApiService;
import com.velvitor.netbasic.easyhttp.http.model.HttpParams;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class GetRequest extends BaseRequest {
    /**
     * Starts empty, so a request without params() sends no query string.
     */
    private HttpParams params = new HttpParams();

    public GetRequest(String url) {
        super(url);
    }

    public GetRequest params(HttpParams params) {
        // Replaces the whole parameter set rather than merging with the earlier one.
        this.params = params;
        return this;
    }

    @Override
    protected Observable<ResponseBody> create(ApiService apiService) {
        // Query parameters come from the holder's map in the order they were put.
        return apiService.get(url, params.urlParamsMap);
    }
}
