package com.veldedor.joy.util

import android.util.Log

/**
 * The app's log: debug, info and error lines under a tag ("FlickShort" when none is given).
 */
object LogUtil {
    private const val TAG = "FlickShort"

    fun d(msg: String) = d(TAG, msg)

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun log(msg: String) = d(TAG, msg)

    fun log(tag: String, msg: String) = d(tag, msg)

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(msg: String) = e(TAG, msg)

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
