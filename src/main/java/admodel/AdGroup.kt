package admodel

import channel.AdUnit
import com.google.gson.annotations.SerializedName

/** The ad units configured for one scene. */
data class AdGroup(
    @SerializedName("scene") val scene: String = "",
    @SerializedName("items") val items: List<AdUnit> = emptyList()
)
