/*
 * Holds ad-strategy settings that Gson reads from JSON keys given by @SerializedName. Most keys
 * differ from the property names; only isInsertRewardVideo and insertRewardVideoNum match. Every
 * parameter has a default, so Kotlin creates a no-argument constructor, and Gson keeps the
 * defaults for keys the JSON lacks.
 */
package app.channel

import com.google.gson.annotations.SerializedName

/**
 * Both splash configs stay null when their keys are missing. The four var properties can be
 * changed after parsing, while the val ones cannot.
 */
data class AdStrategyConfig(
    //是否显示启动页到开屏广告
    @SerializedName("G0mP3h")
    val isShowOpen: Boolean = false,
    //是否开启暂停界面插屏
    @SerializedName("isInsertRewardVideo")
    val isInsertRewardVideo: Boolean = false,
    //暂停视频多少集后出现插屏
    @SerializedName("insertRewardVideoNum")
    val insertRewardVideoNum: Int = 1,
    //是否开启退出剧集播放界面插屏
    @SerializedName("nEjPcJ")
    val isInsertQuitDrama: Boolean = false,
    //退出剧集播放多少集后出现插屏
    @SerializedName("LeuVlV")
    val insertQuitDramaNum: Int = 1,
    @SerializedName("kUf05z")
    val coldSplashShowConfig: SplashShowConfig? = null,
    @SerializedName("qbr6Cr")
    val hotSplashShowConfig: SplashShowConfig? = null,
    //是否是东南亚
    @SerializedName("c1c217")
    val isSoutheast: Boolean = false,
    //广告间隔
    @SerializedName("FXn52U")
    val adInterval: Int = 0,
    //进入剧集观看多少分钟之前不展示广告
    @SerializedName("vKO4fl")
    val adStartInterval: Int = 0,
    //是否展示模拟支付界面
    @SerializedName("Zn6yQn")
    val isShowModel: Boolean = true,
    //看完多少集剧集后，推荐弹框才可弹出
    @SerializedName("7YMmNK")
    val spreadAdStartNum: Int = 0,
    //小额激励广告弹窗是否弹 充值更多 弹窗
    @SerializedName("Mjw3ZB")
    var isShowChargePop: Boolean = false,
    @SerializedName("zAXT1j")
    var isOpenHomeAd: Boolean = false,
    @SerializedName("jOyOao")
    var isOpenInAd: Boolean = false,
    @SerializedName("PNVfsJ")
    var homeAdInterval: Int = 2
)
