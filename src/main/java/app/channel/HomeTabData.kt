package app.channel

import com.google.gson.annotations.SerializedName
import com.veldedor.joy.bean.LabelDetail

/** The home screen's channel tabs and the first tab's sections. */
data class HomeTabData(
    @SerializedName("tabs") val tabs: List<LabelDetail> = emptyList(),
    @SerializedName("pageDataList") val pageDataList: List<ChannelPageData>? = null
)
