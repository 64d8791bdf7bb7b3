/*
 * Key-value helpers over one private SharedPreferences file, opened once by init. Every other
 * method needs init first.
 */
package com.velvitor.basic.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 本地存储；与 netbasic 的 SPUtils 共用同一个文件
 */
object SharedPreferencesUtils {
    const val FILE_NAME = "share_data"
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun saveStringSharedPreferences(key: String, value: String?) {
        // apply updates memory at once and writes to disk in the background.
        sp.edit().putString(key, value).apply()
    }

    /**
     * Returns "" both for a missing key and for a stored null.
     */
    fun getStringSharedPreferences(key: String): String = sp.getString(key, "") ?: ""

    fun saveIntSharedPreferences(key: String, value: Int) {
        sp.edit().putInt(key, value).apply()
    }

    /**
     * A missing key reads as 0, the same as a stored 0.
     */
    fun getIntSharedPreferences(key: String): Int = sp.getInt(key, 0)

    fun saveBooleanSharedPreferences(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    fun getBooleanSharedPreferences(key: String): Boolean = sp.getBoolean(key, false)

    fun clear() {
        // Removes every key in the file, including ones written by other readers of the same file.
        sp.edit().clear().apply()
    }
}
