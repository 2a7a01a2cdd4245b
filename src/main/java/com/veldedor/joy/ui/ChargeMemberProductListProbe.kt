/*
 * Wraps the charge-member product list request as an argument-free callable probe.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.http.api.GlowApi

class ChargeMemberProductListProbe(private val api: GlowApi) {
    suspend operator fun invoke() = api.getChargeMemberProductList()
}
