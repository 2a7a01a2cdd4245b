/*
 * Holds one drama's details and chapter list, read from JSON under the keys named in each
 * SerializedName and passed between Android components as a Parcelable. getPlayUrl builds the
 * stream address from playPrefixDomain and currentChapterInfo, so both should be set before it is
 * called.
 */
package com.veldedor.joy.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so nested EpisodeItemBean
 * and SubtitleBean values must be parcelable too.
 */
@Parcelize
data class EpisodeInfoBean(
    //剧ID
    @SerializedName("bqzfA8")
    var bookId: String = "",
    //剧名
    @SerializedName("NOfVQa")
    var bookName: String = "",
    //剧封面
    @SerializedName("GTzh3a")
    var coverUrl: String = "",
    //是否已经收藏
    @SerializedName("JxbQtd")
    var isCollect: Boolean = false,
    //收藏数
    @SerializedName("TZg1Nv")
    var totalCollectNum: Int = 0,
    //集数
    @SerializedName("ZABer3")
    var chapters: Int = 0,
    //完结状态
    @SerializedName("wgQGSE")
    var isCompleted: String = "",
    //渠道标签
    @SerializedName("IsfF8y")
    var belongChannel: String = "",
    //语言字符串
    @SerializedName("GPhKZ8")
    var videoLanguage: String = "",
    //标签列表 类型1
    @SerializedName("GwDelv")
    var video1stCategory: List<String> = emptyList(),
    //标签列表 类型2
    @SerializedName("ubcYj1")
    var video2ndCategory: List<String> = emptyList(),
    //标签列表 类型3
    @SerializedName("YC40OL")
    var video3rdCategory: List<String> = emptyList(),
    //推荐语
    @SerializedName("RE633P")
    var recommendIntro: String = "",
    //播放地址前缀
    @SerializedName("62CUwo")
    var playPrefixDomain: String = "",
    //标签列表 关键词
    @SerializedName("m2GZQ6")
    var labelStr: List<String> = emptyList(),
    //给播放器上报的进度数
    @SerializedName("k9Vybs")
    var reportViewChapterOrder: Int = 0,
    //是否支持字幕
    @SerializedName("3Lb6Ey")
    var isSupportSubtitle: Boolean = false,
    //当前播放的章节信息
    @SerializedName("a98wis")
    var currentChapterInfo: EpisodeItemBean = EpisodeItemBean(),
    //章节id
    @SerializedName("Fv03H5")
    var chapterId: Int = 0,
    //章节集合
    @SerializedName("9IyxK6")
    var chapterList: List<EpisodeItemBean> = arrayListOf(),
    //字幕列表
    @SerializedName("PhPzj5")
    val subtitleList: List<SubtitleBean> = arrayListOf()
):Parcelable {

    //播放地址：优先使用当前章节的首选路径，为空时使用普通路径
    fun getPlayUrl(): String {
        // The prefix and path are joined with no separator added, so one of them must carry the
        // slash. For example, prefix "P/" with an empty preferred path and videoPath "v1.m3u8"
        // gives "P/v1.m3u8".
        return if (currentChapterInfo.preferredVideoPath.length > 0) playPrefixDomain + currentChapterInfo.preferredVideoPath
        else playPrefixDomain + currentChapterInfo.videoPath
    }
}
