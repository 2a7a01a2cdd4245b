/*
 * Wraps the user-detail request as an argument-free callable probe.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

class UserDetailProbe(private val api: AccountApi) {
    suspend operator fun invoke() = api.getUserDetail()
}
