/*
 * Reports whether the currently active network, as seen through the app context's
 * ConnectivityManager, offers internet capability; a null capabilities answer gives false.
 */
package com.veldedor.joy.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bytedance.base.ext.android.AppContextHolder

object NetObserver {
    fun isConnected(): Boolean {
        val cm = AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
