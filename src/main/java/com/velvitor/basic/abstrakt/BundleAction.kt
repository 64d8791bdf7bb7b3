/*
 * Contract for a type that can hand out a Bundle, which may be null.
 */
package com.velvitor.basic.abstrakt

import android.os.Bundle

interface BundleAction {
    fun getBundle(): Bundle?
}
