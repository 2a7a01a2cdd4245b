/*
 * Calls launchApp with a fresh empty mutable map as its body and returns the result typed as Any?.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

class LaunchAppProbe(private val api: AccountApi) {
    suspend operator fun invoke(): Any? {
        val body = hashMapOf<String, Any?>()
        return api.launchApp(body)
    }
}
