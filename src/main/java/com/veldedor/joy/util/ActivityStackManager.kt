package com.veldedor.joy.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bytedance.base.ext.android.AppContextHolder

/**
 * Tracks the created activities of the process in order; the instance registers itself with the
 * application when first asked for, so the Application should ask for it in onCreate.
 */
class ActivityStackManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    init {
        (AppContextHolder.getAppContext() as Application).registerActivityLifecycleCallbacks(this)
    }

    fun getTopActivity(): Activity? = activities.lastOrNull()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val stack by lazy { ActivityStackManager() }

        @JvmStatic
        fun getInstance(): ActivityStackManager = stack
    }
}
