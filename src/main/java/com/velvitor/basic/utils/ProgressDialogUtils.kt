/*
 * Builds, shows and dismisses a modal loading dialog: a spinner above a message on a rounded,
 * translucent dark panel. createLoadingDialog returns the live dialog, and callers hand it back to
 * closeDialog when the work ends.
 */
package com.velvitor.basic.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object ProgressDialogUtils {

    /**
     * 创建并显示加载对话框
     */
    fun createLoadingDialog(context: Context, msg: String): LoadingDialog {
        // Building the dialog builds its whole view in the init block, so tipTextView can be
        // filled in straight away.
        val dialog = LoadingDialog(context)
        dialog.tipTextView.text = msg
        // Back presses and outside taps cannot close the dialog, so only closeDialog or dismiss
        // removes it.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * A null dialog or one that is not showing is ignored, so calling this twice is harmless.
     */
    fun closeDialog(dialog: LoadingDialog?) {
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    class LoadingDialog(context: Context) : Dialog(context) {
        val tipTextView: TextView = TextView(context)

        init {
            // Must run before setContentView, because Android refuses window features once content
            // has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // 16dp converted to pixels; at density 2.0 this gives 32px padding and a 16px corner
            // radius.
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            layout.gravity = Gravity.CENTER
            layout.setPadding(padding, padding, padding, padding)
            layout.background = GradientDrawable().apply {
                // ARGB colour: black at 0xCC/0xFF, about 80% opacity.
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = padding / 2f
            }
            tipTextView.setTextColor(Color.WHITE)
            layout.addView(ProgressBar(context))
            layout.addView(tipTextView)
            setContentView(layout)
            // A transparent window background leaves only the rounded panel visible, not the
            // default dialog frame.
            window?.setBackgroundDrawable(GradientDrawable().apply { setColor(Color.TRANSPARENT) })
        }
    }
}
