/*
 * Base fragment offering a short-toast helper that does nothing when the fragment has no context
 * or the message is null or empty.
 */
package com.velvitor.basic.abstrakt

import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.velvitor.basic.InterfaceInitializationView

abstract class AbstractFragment : Fragment(), InterfaceInitializationView {

    fun toastMessageShort(message: String?) {
        val context = context ?: return
        if (TextUtils.isEmpty(message)) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
