/*
 * Builds the clip pages of the recommend feed. createItemView inflates a page and adds the
 * loading, error and clip info layers to its VideoView once. onBindItem finds the error and info
 * layers again by key each time an item is bound and wires them to that item and the shared
 * callback. The callback lives in one field set by setClipFlowCallback, so it should be set before
 * pages are bound.
 */
package com.veldedor.joy.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.player.playback.VideoView
import com.bytedance.playerkit.player.view.bean.VideoItem
import com.bytedance.playerkit.player.view.ui.video.ShortVideoBaseAdapter
import com.veldedor.joy.R
import com.veldedor.joy.ui.layer.DramaErrorLayer
import com.veldedor.joy.ui.layer.RecDramaInfoLayer
import com.veldedor.joy.view.PlayerLoadingLayer
import feed.RecommendItem

/** The clip pages of the recommend feed: each page's video gets the loading, error and clip info layers. */
class ClipFlowAdaptor : ShortVideoBaseAdapter() {
    private var callback: ClipFlowCallback? = null

    fun setClipFlowCallback(callback: ClipFlowCallback?) {
        this.callback = callback
    }

    override fun createItemView(parent: ViewGroup): View {
        // The layout must contain a VideoView with id video_view, or findViewById returns null and
        // the layerHost call fails.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_evod_short_video_entry, parent, false)
        view.findViewById<VideoView>(R.id.video_view).layerHost().run {
            addLayer(PlayerLoadingLayer())
            addLayer(DramaErrorLayer())
            addLayer(RecDramaInfoLayer())
        }
        return view
    }

    override fun onBindItem(holder: ViewHolder, item: VideoItem, position: Int) {
        val host = holder.videoView.layerHost()
        (host.findLayer("drama_error_info") as DramaErrorLayer).setRetryAction { callback?.onUrlExpired() }
        (host.findLayer("rec_drama_info_layer") as RecDramaInfoLayer).run {
            // The info layer keeps the callback value given here, so pages bound earlier keep the
            // one set at that time.
            setCallback(callback)
            setVideoItem(item)
        }
    }

    /**
     * The host implements this: like and collect taps pass the clip's RecommendItem, and a retry
     * on the error layer reports onUrlExpired.
     */
    interface ClipFlowCallback {
        fun onLikeClick(videoItem: RecommendItem)
        fun onCollectClick(videoItem: RecommendItem)
        fun onUrlExpired()
    }
}
