/*
 * Extension helpers for a FragmentActivity: draw content under a transparent status bar, read the
 * status bar height from the system dimen resource, resize a view through its layout params, and
 * read the screen width in pixels.
 */
package com.stone.persistent.extensions

import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

/**
 * fun： 沉浸式状态栏
 */
fun FragmentActivity.immerseStatusBar() {
    // On API 21 and above, the status bar gets a transparent color and content is laid out beneath
    // it. Older versions fall back to the translucent-status window flag.
    if (Build.VERSION.SDK_INT >= 21) {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    } else {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
    }
}

/**
 * fun: 获取状态栏高度
 */
fun FragmentActivity.getStatusBarHeight(): Int {
    return try {
        // getIdentifier returns 0 when the dimen is missing, and then getDimensionPixelSize
        // throws, so the catch returns a height of 0.
        val statusBarHeightId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        resources.getDimensionPixelSize(statusBarHeightId)
    } catch (e: Exception) {
        e.printStackTrace()
        0
    }
}

/**
 * fun：设置view尺寸（负值的维度保持不变）
 */
fun FragmentActivity.setViewLayoutParams(view: View, nWidth: Int, nHeight: Int) {
    val layoutParams = view.layoutParams
    if (nWidth >= 0) {
        layoutParams.width = nWidth
    }
    if (nHeight >= 0) {
        layoutParams.height = nHeight
    }
    // Reassigning the params makes the view request a new layout.
    view.layoutParams = layoutParams
}

fun FragmentActivity.getScreenWidth() : Int{
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(metrics)
    return metrics.widthPixels
}
