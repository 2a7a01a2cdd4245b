package channel

import com.google.gson.annotations.SerializedName

/** The server's answer to a verified purchase: what to report as the register event. */
data class RechargeResult(
    @SerializedName("eventParams") val eventParams: Map<String, Any>? = null,
    @SerializedName("extraParams") val extraParams: Map<String, Any>? = null
)
