/*
 * Holds one episode as Gson reads it under the serialized keys shown, and @Parcelize lets it be
 * written to a Parcel; buildVideoUrl chooses which path to play.
 */
package com.veldedor.joy.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One episode of a drama: its video paths, subtitles and the user's like/follow state. */
@Parcelize
data class EpisodeItemBean(
    @SerializedName("Fv03H5") var chapterId: Int = 0,
    @SerializedName("LCeQpm") var chapterName: String = "",
    @SerializedName("Hrs7DD") var episodeNumber: Int = 0,
    @SerializedName("videoPath") var videoPath: String = "",
    @SerializedName("preferredVideoPath") var preferredVideoPath: String = "",
    @SerializedName("PhPzj5") var subtitleList: List<SubtitleBean> = arrayListOf(),
    @SerializedName("0QhR37") var isLiked: Boolean = false,
    @SerializedName("likeCount") var likeCount: Int = 0,
    @SerializedName("WdiA1z") var isFavourite: Boolean? = false,
    @SerializedName("TZg1Nv") var favouriteCount: Int = 0
) : Parcelable {
    /**
     * Prefers preferredVideoPath and falls back to videoPath only when it is empty; the prefix is
     * prepended as it is, with no separator added.
     */
    fun buildVideoUrl(prefix: String): String =
        prefix + if (preferredVideoPath.isNotEmpty()) preferredVideoPath else videoPath
}
