/*
 * Abstract base for portrait-locked screens. On create it fixes portrait orientation, requests
 * dark status bar icons and keeps the soft keyboard hidden at start. Every press is checked before
 * dispatch, and the keyboard closes when the press falls outside the focused EditText. Presses
 * that no view consumes reach onTouchEvent, which also closes the keyboard for whatever view holds
 * focus.
 */
package com.velvitor.basic.abstrakt

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.CallSuper
import com.velvitor.basic.InterfaceInitializationView

@SuppressLint("Registered")
abstract class PortraitActivity : BaseActivity(), InterfaceInitializationView {

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        //软键盘默认隐藏
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val token = currentFocus?.windowToken ?: null
                if (token != null) {
                    manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    //触摸事件的收集
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        if (me.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus //获取当前获得焦点的View
            // The check happens before child views see the press, so a view that consumes it
            // cannot keep the keyboard open; the event is still passed on afterwards. The non-null
            // assertion holds because the check returns true only for a non-null view.
            if (isShouldHideKeyboard(v, me)) {
                hideKeyboard(v!!.windowToken)
            }
        }

        return super.dispatchTouchEvent(me)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if ((v != null) && (v is EditText)) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // Window position plus size gives the EditText's box. For example, at (0,400) with
            // size 200x60, a press at (50,430) is inside and keeps the keyboard, while one at
            // (50,470) hides it. The comparisons are strict, so edges count as outside.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // When focus is empty or sits on a view that is not an EditText, the keyboard is never
        // hidden here.
        return false
    }

    //获取InputMethodManager，隐藏软键盘
    private fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
