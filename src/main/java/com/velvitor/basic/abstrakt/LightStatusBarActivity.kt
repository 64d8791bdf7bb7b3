/*
 * Base activity that locks the screen to portrait and asks for dark status-bar icons, so they stay
 * readable on a light status bar.
 */
package com.velvitor.basic.abstrakt

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.velvitor.basic.InterfaceInitializationView

/**
 * 亮色状态栏：深色状态栏图标
 */
@SuppressLint("Registered")
abstract class LightStatusBarActivity : BaseActivity(), InterfaceInitializationView {
    /**
     * Subclasses must call super.onCreate, or the orientation lock and status-bar flag are never
     * applied.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Plain assignment replaces every other system UI flag on the decor view with this single
        // flag.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
