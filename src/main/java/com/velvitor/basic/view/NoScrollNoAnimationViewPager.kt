/*
 * ViewPager that ignores touch, so only code can change pages, and every page change jumps with no
 * scroll animation.
 */
package com.velvitor.basic.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 禁止滑动、切换无动画的 ViewPager
 */
class NoScrollNoAnimationViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /**
     * Never intercepting or consuming touches passes every gesture on to the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun setCurrentItem(item: Int) {
        // Even the single-argument call jumps straight to the page without smooth scrolling.
        super.setCurrentItem(item, false)
    }
}
