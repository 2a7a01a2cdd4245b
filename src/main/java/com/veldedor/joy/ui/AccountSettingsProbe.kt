/*
 * Wraps the account-settings request, always passing the fixed string "1", as a callable probe.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.AccountApi

class AccountSettingsProbe(private val api: AccountApi) {
    suspend operator fun invoke() = api.accountSettings("1")
}
