/*
 * Pairs a request body with its headers. Both are stored as given and cannot be reassigned.
 */
package com.velvitor.netbasic.entity;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 请求体与请求头
 */
public class RequestEntity {
    private final RequestBody body;
    private final Map<String, String> headers;

    public RequestEntity(RequestBody body, Map<String, String> headers) {
        this.body = body;
        this.headers = headers;
    }

    public RequestBody getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
