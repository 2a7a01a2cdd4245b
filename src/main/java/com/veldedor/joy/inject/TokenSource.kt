package com.veldedor.joy.inject

import java.io.IOException

/**
 * What the app gives the HTTP layer: the token and device headers each call carries, and the
 * refresh of an expired token (the user manager sets it; SignInVM.fetchToken does the refresh).
 */
interface TokenSource {
    fun token(): String

    /** "app", "platform", "version", "device-uuid". */
    fun headers(): Map<String, String>

    /** A new token for the expired one, or "" when there is none. */
    @Throws(IOException::class)
    fun refresh(expired: String): String

    /** Until the app sets its own: no token, no refresh. */
    object None : TokenSource {
        override fun token() = ""
        override fun headers() = mapOf("platform" to "android")
        override fun refresh(expired: String) = ""
    }
}
