/*
 * Parcelable holder of a single isShow flag, for passing in Bundles.
 */
package com.veldedor.joy.pay

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingStarPopBean(
    val isShow: Boolean
) : Parcelable
