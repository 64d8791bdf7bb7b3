/*
 * Keeps a process-wide list of activities so that all of them can be finished at once.
 */
package com.velvitor.basic.collector

import android.app.Activity

/**
 * 管理所有存活的Activity
 */
object ActivityCollector {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun romoveActivity(activity: Activity) {
        activities.remove(activity)
    }

    @JvmStatic
    fun finishAll() {
        for (activity in activities) {
            // Activities that are already finishing are skipped so finish is not called on them
            // twice.
            if (!activity.isFinishing) activity.finish()
        }
        // Empties the list so no activity reference outlives finishAll.
        activities.clear()
    }
}
