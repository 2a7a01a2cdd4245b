/*
 * Carries a subtitle track from JSON and converts it to the player's Subtitle.
 */
package com.veldedor.joy.bean

import android.os.Parcelable
import com.bytedance.playerkit.player.player.source.Subtitle
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A subtitle track of an episode. */
@Parcelize
data class SubtitleBean(
    @SerializedName("languageId") var languageId: Int = 0,
    @SerializedName("language") var language: String = "",
    @SerializedName("url") var url: String = ""
) : Parcelable {
    /**
     * Copies the three fields into a new Subtitle and reuses language as its description text.
     */
    fun toSubtitle(): Subtitle = Subtitle().also {
        it.languageId = languageId; it.language = language; it.url = url; it.subtitleDesc = language
    }
}
