/*
 * Describes one book entry that Gson reads from JSON, binding each property to the short key in
 * its SerializedName annotation rather than to its Kotlin name.
 */
package app.channel

import com.google.gson.annotations.SerializedName

/**
 * Only isDub and the icon and label fields are var, so only they can be reassigned after parsing;
 * data-class equality and copy cover every property.
 */
data class BookItem(
    @SerializedName("bqzfA8") val bookId: String = "0",
    @SerializedName("NOfVQa") val bookName: String,
    @SerializedName("Fv03H5") val chapterId: String = "0",
    @SerializedName("Hrs7DD") val chapterOrder: Int,
    @SerializedName("ZABer3") val chapters: Int,
    @SerializedName("oSO63a") var isDub: Int,
    @SerializedName("YwJOZb") val aiTrans: Int,
    @SerializedName("lXpgkr") val labelStrArr: List<String>? = emptyList(),
    @SerializedName("GTzh3a") val coverUrl: String = "",
    @SerializedName("kO8tU9") val isRecommend: Boolean = false,
    @SerializedName("RE633P") val recommendIntro: String = "", 

    @SerializedName("mcJnQm") var iconType: Int = 0,
    @SerializedName("lhpFWd") var iconName: String = "",
    @SerializedName("rUluvh") var defaultIconName: String = "",
    @SerializedName("m2GZQ6") var labelStr: ArrayList<String>? = ArrayList()
)
