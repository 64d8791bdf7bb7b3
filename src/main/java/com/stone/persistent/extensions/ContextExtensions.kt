/*
 * Converts dp to pixels by screen density; the added 0.5 rounds when truncated to Int.
 */
package com.stone.persistent.extensions

import android.content.Context

fun Context.dp2px(dpValue: Float): Float {
    val density = resources.displayMetrics.density // 密度
    return dpValue * density + 0.5f
}
