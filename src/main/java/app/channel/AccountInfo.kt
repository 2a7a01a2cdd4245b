package app.channel

import com.google.gson.annotations.SerializedName

/** The login answer: the auth token and the start-up delay in ms. */
data class AccountInfo(
    @SerializedName("token") val token: String? = null,
    @SerializedName("delay") val delay: Int? = null,
    @SerializedName("userId") val userId: String? = null
)
