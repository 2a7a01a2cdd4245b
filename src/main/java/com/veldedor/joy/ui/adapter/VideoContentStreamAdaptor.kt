package com.veldedor.joy.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.player.playback.VideoView
import com.bytedance.playerkit.player.player.source.Subtitle
import com.bytedance.playerkit.player.view.bean.VideoItem
import com.bytedance.playerkit.player.view.ui.video.ShortVideoBaseAdapter
import com.veldedor.joy.R
import com.veldedor.joy.bean.DramaVideoItem
import com.veldedor.joy.ui.layer.DramaDetailInfoLayer
import com.veldedor.joy.ui.layer.DramaErrorLayer
import com.veldedor.joy.view.PlayerLoadingLayer

/** The episode pages of the drama player: each page's video gets the loading, error and drama info layers. */
class VideoContentStreamAdaptor : ShortVideoBaseAdapter() {
    private var listener: ActionListener? = null

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    override fun createItemView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.video_evod_short_video_entry, parent, false)
        view.findViewById<VideoView>(R.id.video_view).layerHost().run {
            addLayer(PlayerLoadingLayer())
            addLayer(DramaErrorLayer())
            addLayer(DramaDetailInfoLayer())
        }
        return view
    }

    override fun onBindItem(holder: ViewHolder, item: VideoItem, position: Int) {
        val host = holder.videoView.layerHost()
        val drama = item as? DramaVideoItem
        (host.findLayer("drama_error_info") as DramaErrorLayer).setRetryAction { listener?.onUrlExpired(true) }
        (host.findLayer("drama_detail_info_layer") as DramaDetailInfoLayer).run {
            setVideoItem(item)
            setRetryAction { listener?.onEmptyAction() }
            setOnEpisodeClickListener { drama?.let { listener?.onLockToggle(it) } }
            setOnFavouriteClickListener { drama?.let { listener?.onFavourite(it) } }
            setOnFollowClickListener { drama?.let { listener?.onFollow(it) } }
            setOnCollectTipClickListener { drama?.let { listener?.onFollow(it) } }
            setSubtitleSelectListener { listener?.onSubtitleSelected(it) }
        }
    }

    interface ActionListener {
        fun onLockToggle(videoItem: DramaVideoItem)
        fun onFavourite(videoItem: DramaVideoItem)
        fun onEmptyAction()
        fun onSubtitleSelected(subtitle: Subtitle)
        fun onFollow(videoItem: DramaVideoItem)
        fun onUrlExpired(isExpired: Boolean)
    }
}
