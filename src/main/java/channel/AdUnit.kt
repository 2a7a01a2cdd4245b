/*
 * One configured ad unit: a numeric kind and its unit id.
 */
package channel

import com.google.gson.annotations.SerializedName

data class AdUnit(
    @SerializedName("kind") val kind: Int = 0,
    @SerializedName("adUnitId") val adUnitId: String = ""
)
