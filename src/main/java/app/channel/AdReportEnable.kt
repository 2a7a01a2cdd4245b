/*
 * Gson-mapped flag from the "isReportPurchase" key, false when the key is absent.
 */
package app.channel

import com.google.gson.annotations.SerializedName

data class AdReportEnable(
    @SerializedName("isReportPurchase")
    val isReportPurchase: Boolean = false
)
