package com.veldedor.joy.util

import android.content.Context
import com.bytedance.base.ext.android.AppContextHolder
import java.util.UUID

object AppUtils {
    fun getVersionName(): String {
        val context = AppContextHolder.getAppContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * A random id made on first use and kept in KeyValueStore, so it lasts until the app data is
     * cleared.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getDeviceUuid(context: Context): String =
        KeyValueStore.getString("device_uuid") ?: UUID.randomUUID().toString().also { KeyValueStore.putString("device_uuid", it) }
}
