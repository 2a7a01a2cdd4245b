/*
 * Turns an incoming link intent into a TheRouter route and forwards to it. onCreate injects, then
 * dispatchUrl reads the intent data, buildRouteUrl strips the scheme and host, and navigation runs
 * with a callback that finishes this activity on arrival. Any exception thrown while dispatching
 * is logged and the activity finishes, including the one for missing data.
 */
package com.veldedor.joy.ui.activity

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback

class UrlRouterDispatchAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
        try {
            dispatchUrl()
        } catch (e: Exception) {
            onDispatchError(e)
        }
    }

    private fun dispatchUrl() {
        val uri = getIntent().data ?: throw IllegalArgumentException("Intent data is null")
        val route = buildRouteUrl(uri)
        TheRouter.build(route)
            .navigation(this, object : NavigationCallback() {
                override fun onArrival(postcard: Navigator) {
                    finish()
                }
            })
    }

    private fun onDispatchError(e: Exception) {
        Log.e(LOG_TAG, "URL navigation failed", e)
        finish()
    }

    // Strips the "scheme://host" prefix so the rest of the URL is used as the route.
    private fun buildRouteUrl(uri: Uri): String {
        val scheme = uri.scheme.orEmpty()
        val host = uri.host.orEmpty()
        val raw = uri.toString()
        // Without both a scheme and a host, the whole URI string is used unchanged as the route.
        if (scheme.isEmpty() || host.isEmpty()) {
            return raw
        }
        val prefix = SCHEME_HOST_FORMAT.format(scheme, host)
        return raw.removePrefix(prefix)
    }

    companion object {
        private const val LOG_TAG = "UrlRouterDispatch"
        private const val SCHEME_HOST_FORMAT = "%s://%s"
    }
}
