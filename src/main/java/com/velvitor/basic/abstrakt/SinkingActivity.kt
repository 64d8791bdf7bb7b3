/*
 * Base activity that locks the screen to portrait and extends content under the status bar.
 */
package com.velvitor.basic.abstrakt

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.CallSuper
import com.stone.persistent.extensions.immerseStatusBar
import com.velvitor.basic.InterfaceInitializationView

/**
 * 沉浸式状态栏：内容延伸到透明状态栏之下
 */
@SuppressLint("Registered")
abstract class SinkingActivity : BaseActivity(), InterfaceInitializationView {
    /**
     * Subclasses must call super.onCreate, or the portrait lock and the status-bar change are
     * skipped.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Runs after super.onCreate so the window already exists when its status bar is changed.
        immerseStatusBar()
    }
}
