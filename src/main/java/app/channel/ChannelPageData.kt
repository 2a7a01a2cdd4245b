/*
 * Holds one channel page parsed by Gson: an ordered list of BookItem entries plus display
 * settings.
 */
package app.channel

import com.google.gson.annotations.SerializedName

/**
 * bookList is read-only; the other four properties can be reassigned.
 */
data class ChannelPageData(
    @SerializedName("MVtN93") var recId: String = "",
    @SerializedName("0u1Dos") val bookList: List<BookItem> = emptyList(),
    @SerializedName("UxQ5pG") var style: Int = 0,
    @SerializedName("AD5qvf") var title: String = "",
    @SerializedName("8wTWVr") var showName: Boolean = false
)
