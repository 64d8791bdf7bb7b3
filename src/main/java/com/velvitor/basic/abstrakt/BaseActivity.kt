/*
 * Base activity that adds itself to ActivityCollector on create and removes itself on destroy. It
 * offers toast helpers that ignore empty text and owns one lazily created loading dialog.
 * showProgressDialog creates that dialog on first use and afterwards reuses it with new text.
 * onDestroy closes the dialog so it does not outlive the activity.
 */
package com.velvitor.basic.abstrakt

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.velvitor.basic.collector.ActivityCollector
import com.velvitor.basic.utils.ProgressDialogUtils

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity(), BundleAction {
    private var progressDialog: ProgressDialogUtils.LoadingDialog? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollector.addActivity(this)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.romoveActivity(this)
        closeProgressDialog()
    }

    fun toastMessageLong(message: String?) {
        if (TextUtils.isEmpty(message)) return
        val toast: Toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        toast.setText(message)
        toast.show()
    }

    fun toastMessageShort(message: String?) {
        if (TextUtils.isEmpty(message)) return
        val toast: Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.setText(message)
        toast.show()
    }

    fun showProgressDialog() {
        showProgressDialog("")
    }

    fun showProgressDialog(message: String) {
        try {
            if (progressDialog == null) {
                // Only later calls reach the branch that sets the text and shows the dialog; what
                // creation itself displays is decided by createLoadingDialog.
                progressDialog = ProgressDialogUtils.createLoadingDialog(this, message)
                progressDialog?.setCancelable(true)
            } else if (progressDialog != null) {
                progressDialog!!.tipTextView.text = message
                // Showing is skipped when the dialog is already visible or the activity is
                // finishing.
                if (!progressDialog!!.isShowing && !isFinishing) progressDialog!!.show()
            }
        } catch (e: Exception) {
        }
    }

    fun closeProgressDialog() {
        try {
            ProgressDialogUtils.closeDialog(progressDialog)
        } catch (e: Exception) {
        }
    }

    /**
     * Extras of the launching intent, or null when it carried none.
     */
    override fun getBundle(): Bundle? = intent.extras
}
