/*
 * RecyclerView that neither intercepts nor handles touch events.
 */
package com.velvitor.basic.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 不处理触摸事件的 RecyclerView，点击交给外层条目
 */
class NoTouchRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /**
     * Returning false in both methods lets touches fall through to an enclosing view, for example
     * a clickable list row.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean = false
}
