/*
 * Ordered holder of GET query parameters whose values are turned into strings.
 */
package com.velvitor.netbasic.easyhttp.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET 请求的查询参数
 */
public class HttpParams {
    /**
     * LinkedHashMap keeps parameters in the order they were put.
     */
    public final Map<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(Map<String, ?> params) {
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // String.valueOf turns 10 into "10" and null into "null". A repeated key keeps the
            // later value.
            urlParamsMap.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }
}
