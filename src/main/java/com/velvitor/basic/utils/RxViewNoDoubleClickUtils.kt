/*
 * Wraps a click listener so that taps closer together than the interval are dropped.
 */
package com.velvitor.basic.utils

import android.view.View

/**
 * 防止重复点击：1秒内只响应第一次点击
 */
object RxViewNoDoubleClickUtils {
    private const val INTERVAL = 1000L

    @JvmStatic
    fun preventRepeatedClick(view: View, listener: View.OnClickListener) {
        // Each call has its own lastTime, and it starts at 0 so the first tap always passes. With
        // taps at t, t+400 and t+1000 ms, the first and third run the listener.
        var lastTime = 0L
        // Replaces any click listener the view already had.
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastTime >= INTERVAL) {
                lastTime = now
                listener.onClick(it)
            }
        }
    }
}
