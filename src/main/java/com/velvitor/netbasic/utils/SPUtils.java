/*
 * Reads single values from the preferences file that SharedPreferencesUtils writes.
 */
package com.velvitor.netbasic.utils;

import android.content.Context;

import com.velvitor.basic.utils.SharedPreferencesUtils;
import com.velvitor.netbasic.local.InitializationEasyHttp;

/**
 * 读取 SharedPreferencesUtils 所写的同一文件
 */
public class SPUtils {
    public static Object get(String key, Object defaultObject) {
        // Needs InitializationEasyHttp to have stored a context. The file is opened again on every
        // call.
        Object value = InitializationEasyHttp.getContext()
                .getSharedPreferences(SharedPreferencesUtils.FILE_NAME, Context.MODE_PRIVATE).getAll().get(key);
        // A missing key gives the default; a stored value is returned with whatever type it was
        // saved as.
        return value != null ? value : defaultObject;
    }
}
