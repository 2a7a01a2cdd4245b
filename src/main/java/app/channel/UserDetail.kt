/*
 * The user's profile as Gson reads it, with VIP state nested as VipInfo. The other fields default
 * to empty, false or zero, while nickName, vipInfo and ratingStar may be null.
 */
package app.channel

import com.google.gson.annotations.SerializedName

data class UserDetail(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("nickName") val nickName: String? = null,
    @SerializedName("vipInfo") val vipInfo: VipInfo? = null,
    @SerializedName("isFullScreenExempt") val isFullScreenExempt: Boolean = false,
    @SerializedName("watchSeconds") val watchSeconds: Long = 0,
    @SerializedName("ratingStar") val ratingStar: String? = null
) {
    data class VipInfo(
        @SerializedName("isVip") val isVip: Boolean = false,
        @SerializedName("vipDays") val vipDays: Int = 0
    )
}
