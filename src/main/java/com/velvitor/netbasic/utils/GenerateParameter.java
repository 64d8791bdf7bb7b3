/*
 * Turns any object into a JSON string through one shared Gson instance.
 */
package com.velvitor.netbasic.utils;

import com.google.gson.Gson;

public class GenerateParameter {
    /**
     * Created eagerly, so every caller shares this one instance.
     */
    private static final GenerateParameter instance = new GenerateParameter();
    private final Gson gson = new Gson();

    public static GenerateParameter getInstance() {
        return instance;
    }

    public String obj2json(Object object) {
        return gson.toJson(object);
    }
}
