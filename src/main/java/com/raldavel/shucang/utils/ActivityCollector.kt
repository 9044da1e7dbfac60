/*
 * Keeps a list of open activities so they can be closed one at a time or all at once. Removing an
 * activity also finishes it if it is not already finishing.
 */
package com.raldavel.shucang.utils

import android.app.Activity

/**
 * 活动管理器：记录打开的页面，移除即关闭
 */
object ActivityCollector {
    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    fun finishAll() {
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) activity.finish()
        }
        activities.clear()
    }
}
