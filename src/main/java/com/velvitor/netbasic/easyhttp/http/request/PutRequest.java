/*
 * POST builder that sends with PUT instead. Body and headers are set the same way.
 */
package com.velvitor.netbasic.easyhttp.http.request;

import com.velvitor.netbasic.easyhttp.http.api.ApiService;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

public class PutRequest extends PostRequest {

    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected Observable<ResponseBody> create(ApiService apiService) {
        // The inherited setters return PostRequest, but the object is still a PutRequest, so this
        // override is the one that runs.
        return apiService.put(url, headers, requestBody);
    }
}
