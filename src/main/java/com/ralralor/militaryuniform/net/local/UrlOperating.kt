/*
 * Builds full URLs from stored names. Image and video names get a fixed storage host unless they
 * are already absolute. Page links are kept only when absolute. Download links use MethodControl's
 * base URL. Null or empty input gives an empty string.
 */
package com.ralralor.militaryuniform.net.local

import android.net.Uri
import android.text.TextUtils
import com.velvitor.weekend.merchant.http.method.MethodControl

object UrlOperating {
    /**
     * @param suffix name/key
     */
    fun getImageUrl(suffix: String?): String {
        if (TextUtils.isEmpty(suffix)) return ""
        val s = suffix!!.toLowerCase()
        return if (s.startsWith("http")) suffix else "https://oss-storage.example/$suffix"
    }

    /**
     * @param suffix name/key
     */
    fun getVideoUrl(suffix: String?): String {
        if (TextUtils.isEmpty(suffix)) return ""
        val s = suffix!!.toLowerCase()
        return if (s.startsWith("http")) suffix else "https://oss-storage.example/$suffix"
    }

    fun getH5Url(suffix: String?): String {
        if (TextUtils.isEmpty(suffix)) return ""
        val s = suffix!!.toLowerCase()
        return if (s.startsWith("http")) suffix else ""
    }

    fun getDownloadUrl(suffix: String?): String {
        if (TextUtils.isEmpty(suffix)) return ""
        // The name is URL-encoded into the query.
        return "${MethodControl.getInstance().url.baseUrl}/common/file/download?name=${Uri.encode(suffix)}"
    }
}
