/*
 * Sets up process-wide services. The preferences store is initialised in attachBaseContext, before
 * onCreate, right after MultiDex. onCreate then configures the HTTP client with the base URL,
 * scoped storage for permissions, push, Fresco and toasts. It also stores the instance so the
 * companion can hand out the application and its context statically.
 */
package com.velvitor.weekend.application

import android.content.Context
import androidx.multidex.MultiDex
import cn.jpush.android.api.JPushInterface
import com.facebook.drawee.backends.pipeline.Fresco
import com.hjq.permissions.XXPermissions
import com.velvitor.basic.utils.SharedPreferencesUtils
import com.velvitor.netbasic.local.InitializationEasyHttp
import com.velvitor.weekend.merchant.http.method.MethodControl
import com.velvitor.weekend.merchant.view.ToastUtils

class Application : android.app.Application() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        SharedPreferencesUtils.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        InitializationEasyHttp.initEasyHttp(this, MethodControl.getInstance().url.baseUrl)
        // The instance is stored only here, so instance returns null if read before onCreate.
        application = this
        XXPermissions.setScopedStorage(true)
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
        Fresco.initialize(this)
        ToastUtils.init(applicationContext)
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)

    }

    companion object {
        private var application: android.app.Application? = null
        val instance: android.app.Application?
            get() = application
        /**
         * The !! throws NullPointerException if context is read before onCreate has stored the
         * application.
         */
        val context: Context
            get() = application!!.applicationContext
    }


}
