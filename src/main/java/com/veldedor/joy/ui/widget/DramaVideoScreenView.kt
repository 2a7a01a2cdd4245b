/*
 * Wraps a short-video page for drama episodes: it installs VideoContentStreamAdaptor, turns
 * controller events into DramaScreenListener callbacks, and drives a DramaDetailInfoLayer found in
 * the current item. Events reach onPlayerEvent through the lambda registered in init; progress
 * reads the item at the current index, and completion advances to the next index. A start event
 * restarts a two-second timer whose finish puts the info layer into immersive mode, and a pause
 * cancels it. Every layer method goes through getInfoLayer and does nothing when no layer is
 * found.
 */
package com.veldedor.joy.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import com.bytedance.playerkit.player.player.Player
import com.bytedance.playerkit.player.player.playback.VideoView
import com.bytedance.playerkit.player.player.playback.VideoLayer
import com.bytedance.playerkit.player.view.ui.video.ShortVideoBaseAdapter
import com.bytedance.playerkit.player.view.ui.video.ShortVideoPageView
import com.bytedance.playerkit.utils.event.Event
import com.veldedor.joy.R
import com.veldedor.joy.bean.DramaVideoItem
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.bean.EpisodeItemBean
import com.veldedor.joy.ui.adapter.VideoContentStreamAdaptor
import com.veldedor.joy.ui.layer.DramaDetailInfoLayer
import com.veldedor.joy.util.LogUtil

/**
 * 剧集视频面板的封装处理
 * 处理信息面板高度设置、控制面板的沉浸模式切换操作逻辑
 * 对外提供一些回调
 *  - 视频准备渲染好首帧
 *  - 视频播放结束切换下一集
 *  - 视频开始、暂停和继续播放
 */
class DramaVideoScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShortVideoPageView(context, attrs, defStyleAttr) {

    /**
     * False until setUseDefaultCompletedAction changes it; isUseDefaultCompletedAction() reports this value.
     */
    private var useDefaultCompletedAction = false

    var listener: DramaScreenListener? = null

    // 播放开始后延时进入沉浸模式
    private val hideTimer = HideInfoTimer()


    /**
     * Counts 2000 ms, and its 1000 ms ticks do nothing; only onFinish acts, so each restart puts
     * immersion a full two seconds after the latest start.
     */
    inner class HideInfoTimer : CountDownTimer(2000, 1000) {

        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            setImmerseMode(true)
        }
    }

    override fun createAdapter(): ShortVideoBaseAdapter = VideoContentStreamAdaptor()

    override fun getAdapter(): VideoContentStreamAdaptor {
        return mShortVideoAdapter as VideoContentStreamAdaptor
    }

    /**
     * Returns the duration of whatever mController.player() yields, or null when that is
     * null.
     */
    fun getDuration(): Long? = mController.player()?.duration

    /**
     * 播放完成后是否执行默认完成事件
     */
    override fun isUseDefaultCompletedAction(): Boolean = useDefaultCompletedAction

    override fun setUseDefaultCompletedAction(value: Boolean) {
        useDefaultCompletedAction = value
    }

    /**
     * Every Event passed to the lambda given to mController.addPlaybackListener goes to onPlayerEvent along with
     * this view.
     */
    init {
        mController.addPlaybackListener {
            onPlayerEvent(this, it)
        }
    }

    private fun onPlayerEvent(view: DramaVideoScreenView, event: Event) {
        LogUtil.log("PlayerEvent  ${event.code()}")
        when (event.code()) {
            3004 -> {
                listener?.onFirstFrame()
            }
            // 播放进度
            3012 -> {
                val position = event.owner(Player::class.java).getCurrentPosition()
                val currentItem = view.pager.currentItem
                // 列表为空或索引越界时不处理
                if (getAdapter().items != null && currentItem < view.getAdapter().itemCount) {
                    val drama = getAdapter().items?.get(currentItem) as DramaVideoItem
                    val episodeItem = drama.item
                    val videoInfo = drama.videoInfo
                    // Progress is reported only when the item has both episode data and video
                    // info, so an item missing either sends nothing.
                    if (episodeItem != null && videoInfo != null) {
                        listener?.onProgress(position.toInt(), episodeItem, videoInfo)
                    }
                }
            }
            // 播放完成，非循环播放时切换下一集
            2008 -> {
                event.owner(Player::class.java)?.let {
                    if (!it.isLooping()) {
                        // Example: at index 4 of 5 items nextIndex is 5, which fails the check, so
                        // the last episode neither calls onNextEpisode nor moves.
                        val nextIndex = currentItem + 1
                        if (nextIndex < mShortVideoAdapter.itemCount) {
                            listener?.onNextEpisode()
                            setCurrentItem(nextIndex, true)
                        }
                    }
                }
            }
            2004 -> {
                // 开始或继续播放
                listener?.onResume()
                listener?.onStart()
                // 控制信息展示
                hideTimer.cancel()
                hideTimer.start()

            }
            2005 -> {
                listener?.onPause()
                // Cancelling here keeps a paused video from switching to immersive mode when the
                // earlier countdown would have ended.
                hideTimer.cancel()
            }
            2006 -> {
                listener?.onStopped()
            }
        }
    }

    /**
     * Finds the VideoView with id video_view in currentItemView, then asks its layerHost() result for
     * the entry keyed drama_detail_info_layer; a null at any step returns null, and every caller
     * then does nothing.
     */
    private fun getInfoLayer(): VideoLayer? {
        return currentItemView?.findViewById<VideoView?>(R.id.video_view)?.layerHost()
            ?.findLayer("drama_detail_info_layer")
    }

    fun bindDramaItem(videoItem: DramaVideoItem) {
        // The cast assumes the keyed entry is a DramaDetailInfoLayer; any other type throws
        // ClassCastException, as in the similar methods below.
        getInfoLayer()?.run {
            (this as DramaDetailInfoLayer).bindVideoItemFollow(videoItem)
        }
    }

    fun refreshDramaInfo(videoItem: DramaVideoItem) {
        getInfoLayer()?.run {
            (this as DramaDetailInfoLayer).bindVideoItemFavourite(videoItem)
        }
    }

    /**
     * 设置剧集详情信息底部可视区域尺寸
     */
    fun setInfoLayerHeight(height: Int) {
        getInfoLayer()?.run {
            (this as DramaDetailInfoLayer).updateBottomHeight(height)
        }
    }

    fun resetInfoLayer() {
        getInfoLayer()?.run {
            (this as DramaDetailInfoLayer).showCollectTip()
        }
    }

    /**
     * 切换沉浸模式
     */
    fun setImmerseMode(enterImmerse: Boolean) {
        // Passes enterImmerse straight to showControls; HideInfoTimer calls this with true when it
        // finishes.
        getInfoLayer()?.run {
            (this as DramaDetailInfoLayer).showControls(enterImmerse)
        }
    }

    /**
     * 设置播放事件监听器
     */
    fun setOnPlayBackListener(listener: DramaScreenListener) {
        this.listener = listener
    }

    fun setSpeed(speed: Float) {
        // Zero or negative speeds, or a null player() result, leave the speed unchanged.
        if (mController.player() != null && speed > 0) {
            mController.player()?.setSpeed(speed)
        }
    }

    fun setSubtitleWithId(languageId: Int) {
        getInfoLayer()?.run {
            (this as DramaDetailInfoLayer).onSubtitleChanged(languageId)
        }
    }

    interface DramaScreenListener {

        fun onProgress(position: Int, item: EpisodeItemBean, videoInfo: EpisodeInfoBean)

        fun onFirstFrame()

        fun onComplete()

        fun onPause()

        fun onResume()

        fun onStart()

        fun onStopped()

        fun onNextEpisode()

    }

}
