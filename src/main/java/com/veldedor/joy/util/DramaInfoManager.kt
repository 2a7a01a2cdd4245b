package com.veldedor.joy.util

import com.veldedor.joy.bean.EpisodeInfoBean

/** Drama details kept in memory per book and chapter, so the player can open without a fetch. */
object DramaInfoManager {
    private val cache = HashMap<String, EpisodeInfoBean>()

    fun putCachedInfo(bookId: String, chapterId: String, info: EpisodeInfoBean) {
        cache["$bookId/$chapterId"] = info
    }

    fun getCachedInfo(bookId: String, chapterId: String): EpisodeInfoBean? = cache["$bookId/$chapterId"]
}
