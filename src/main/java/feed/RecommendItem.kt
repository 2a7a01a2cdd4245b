package feed

import com.google.gson.annotations.SerializedName

/** One clip of the recommendation feed: an episode with its play URL and the user's like/follow state. */
data class RecommendItem(
    @SerializedName("bqzfA8") val bookId: String = "0",
    @SerializedName("NOfVQa") val bookName: String? = null,
    @SerializedName("Fv03H5") val chapterId: Int = 0,
    @SerializedName("Hrs7DD") val chapterNo: String = "1",
    @SerializedName("LCeQpm") val chapterName: String? = null,
    @SerializedName("GTzh3a") val coverUrl: String? = null,
    @SerializedName("RE633P") val intro: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") var url: String = "",
    @SerializedName("0QhR37") var isLiked: Boolean = false,
    @SerializedName("WdiA1z") var isCollected: Boolean = false,
    @SerializedName("likeCount") val likeCount: Int = 0
)
