package com.veldedor.joy.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A home channel tab: its name and the label keys its sections are loaded by. */
@Parcelize
data class LabelDetail(
    @SerializedName("labelName") var labelName: String? = null,
    @SerializedName("labelKeys") var labelKeys: List<LabelKey>? = null
) : Parcelable {
    @Parcelize
    data class LabelKey(@SerializedName("labelId") var labelId: Int = 0) : Parcelable
}
