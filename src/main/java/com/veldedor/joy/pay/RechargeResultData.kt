/*
 * Parcelable pairing a replaceable ChargeBean with a fixed ChargePageType, for Bundles.
 */
package com.veldedor.joy.pay

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RechargeResultData(
    var chargeBean: ChargeBean,
    val chargePageType: ChargePageType,
) : Parcelable
