/*
 * FrameLayout that is always as tall as it is wide.
 */
package com.velvitor.basic.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 宽高相等的 FrameLayout
 */
class MyWHFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is also used for the height, so an exact width of 300px measures as 300
        // by 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
