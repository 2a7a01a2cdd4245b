/*
 * Activation flag and status code, read by Gson under these keys.
 */
package app.channel

import com.google.gson.annotations.SerializedName

data class ActivatedConfig(
    @SerializedName("isActive") val isActive: Boolean = false,
    @SerializedName("status") val status: Int = 0
)
