package com.veldedor.joy.bean

/** Ad slots of the server's ad config; location is the scene key it sends. */
enum class AdScene(val location: String) {
    PLAY_START("play_start"), PLAY_PAUSE2("play_pause"), PLAY_BANNER("play_banner")
}
