package com.veldedor.joy.bean

/** Where a paid ad was shown, as reports name it. */
enum class AdSceneType(val value: String) {
    PLAY_MIDDLE_INTERSTITIAL("play_middle_interstitial"), PLAYLET_BANNER("playlet_banner"),
    WATERFALL_NATIVE("waterfall_native")
}
