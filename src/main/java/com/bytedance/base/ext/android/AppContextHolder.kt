package com.bytedance.base.ext.android

import android.app.ActivityThread
import android.content.Context

/**
 * The application context of the running process, read from the framework on each call.
 */
object AppContextHolder {
    @JvmStatic
    fun getAppContext(): Context = ActivityThread.currentApplication()
}
