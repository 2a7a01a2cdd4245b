package com.veldedor.joy.util

import android.content.Context
import com.bytedance.base.ext.android.AppContextHolder

/**
 * String values kept in the app's "key_value_store" SharedPreferences file.
 */
object KeyValueStore {
    private fun prefs() = AppContextHolder.getAppContext().getSharedPreferences("key_value_store", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs().getString(key, null)

    fun putString(key: String, value: String) {
        prefs().edit().putString(key, value).apply()
    }
}
