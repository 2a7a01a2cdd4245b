package com.veldedor.joy.bean

import com.bytedance.playerkit.player.view.bean.VideoItem
import feed.RecommendItem

/** A page of the recommend clip feed: the clip's URL and the recommendation it came from. */
class RecVideoItem(url: String?, title: String?) : VideoItem(url ?: "", "", null) {
    var item: RecommendItem? = null
}
