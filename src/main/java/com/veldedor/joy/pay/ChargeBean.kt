package com.veldedor.joy.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The charge a result page shows; RechargeResultData carries it through a Bundle. */
@Parcelize
class ChargeBean : Parcelable
