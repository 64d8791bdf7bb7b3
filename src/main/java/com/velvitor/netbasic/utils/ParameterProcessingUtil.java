/*
 * Prepares request parameters. GET maps are copied and cleared of null values, and maps or JSON
 * strings are wrapped as JSON request bodies with empty headers.
 */
package com.velvitor.netbasic.utils;

import com.google.gson.Gson;
import com.velvitor.netbasic.entity.RequestEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求参数处理：GET 参数去掉空值，POST/PUT 参数转为 JSON 请求体
 */
public class ParameterProcessingUtil {
    /**
     * Media type sent as the body's Content-Type for POST and PUT.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static Map<String, Object> processing(Map<String, Object> map, boolean flag) {
        // The copy leaves the caller's map untouched.
        Map<String, Object> params = new HashMap<>(map);
        MapRemoveNullUtil.removeNullEntry(params);
        return params;
    }

    public static RequestEntity processing(Map<String, Object> map) {
        // The map is serialised to JSON and then wrapped by the String overload.
        return processing(new Gson().toJson(map));
    }

    public static RequestEntity processing(String json) {
        // A new empty header map is used each time, so callers can add headers without sharing
        // them.
        return new RequestEntity(RequestBody.create(JSON, json), new HashMap<>());
    }
}
