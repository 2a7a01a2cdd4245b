package com.veldedor.joy.bean

import com.bytedance.playerkit.player.player.source.Subtitle
import com.bytedance.playerkit.player.view.bean.VideoItem

/** A page of the drama player: one episode's playable URL with the episode and drama it belongs to. */
class DramaVideoItem(url: String, cover: String, subtitles: List<Subtitle>) : VideoItem(url, "", cover, subtitles) {
    var item: EpisodeItemBean? = null
    var videoInfo: EpisodeInfoBean? = null
    private var urlLoadTime = System.currentTimeMillis()

    /** Play URLs are signed for a limited time; an older one is fetched again. */
    fun isUrlExpired(): Boolean = System.currentTimeMillis() - urlLoadTime > URL_VALID_MS

    fun updateUrlLoadTime() {
        urlLoadTime = System.currentTimeMillis()
    }

    companion object {
        const val URL_VALID_MS = 30 * 60 * 1000L
    }
}
