/*
 * Plays a vertical list of RecVideoItem entries through a ClipFlowAdaptor and passes controller
 * events on to a VideoPlayListener. The lambda passed to mController.addPlaybackListener in init sends each Event
 * to onPlayerEvent, which maps event codes to callbacks. On completion it also calls playNextItem
 * unless the player loops. Progress reports the RecVideoItem at the current index of the adapter
 * list.
 */
package com.veldedor.joy.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.bytedance.playerkit.player.player.Player
import com.bytedance.playerkit.player.view.ui.video.ShortVideoBaseAdapter
import com.bytedance.playerkit.player.view.ui.video.ShortVideoPageView
import com.bytedance.playerkit.utils.event.Event
import com.veldedor.joy.bean.RecVideoItem
import com.veldedor.joy.ui.adapter.ClipFlowAdaptor

/**
 * 视频播放面板组件
 *
 * 功能：
 * 视频播放完成，进行下一个视频切换
 */
class VideoPlayScreenComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShortVideoPageView(context, attrs, defStyleAttr) {

    var listener: VideoPlayListener? = null

    init {
        mController.addPlaybackListener {
            onPlayerEvent(this, it)
        }
    }

    /**
     * False until setUseDefaultCompletedAction changes it; isUseDefaultCompletedAction() reports this value.
     */
    private var useDefaultCompletedAction = false

    override fun createAdapter(): ShortVideoBaseAdapter {
        return ClipFlowAdaptor()
    }

    /**
     * Returns mShortVideoAdapter as the base type, so callers that need ClipFlowAdaptor members
     * must cast it themselves.
     */
    override fun getAdapter(): ShortVideoBaseAdapter {
        return mShortVideoAdapter
    }

    /**
     * 播放完成后是否执行默认完成事件
     */
    override fun isUseDefaultCompletedAction(): Boolean = useDefaultCompletedAction

    override fun setUseDefaultCompletedAction(value: Boolean) {
        useDefaultCompletedAction = value
    }

    private fun onPlayerEvent(view: VideoPlayScreenComponent, event: Event) {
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
                    // The cast assumes every list entry is a RecVideoItem; any other type throws
                    // ClassCastException.
                    val drama = getAdapter().items?.get(currentItem) as RecVideoItem
                    // The Long position is narrowed with toInt() for onProgress.
                    listener?.onProgress(position.toInt(), drama)
                }
            }
            // 播放完成
            2008 -> {
                // onComplete fires on every completion, looping or not, before the advance check.
                listener?.onComplete()
                event.owner(Player::class.java)?.let {
                    if (!it.isLooping()) {
                        playNextItem()
                    }
                }
            }
            2004 -> {
                // 开始或继续播放
                listener?.onStart()
            }
            2005 -> {
                listener?.onPause()
            }
            2006 -> {
                listener?.onStopped()
            }
        }
    }

    interface VideoPlayListener {

        fun onProgress(position: Int, videoItem: RecVideoItem)

        fun onComplete()

        fun onFirstFrame()

        fun onPause()

        fun onResume()

        fun onStart()

        fun onStopped()
    }

    /**
     * 播放列表中当前视频播放结束，自动切换下一条
     */
    private fun playNextItem() {
        // Example: at index 2 of 3 items this gives 3, which fails the check, so playback stays on
        // the last item.
        val nextEndIndex = currentItem + 1
        if (nextEndIndex < mShortVideoAdapter.itemCount) {
            setCurrentItem(nextEndIndex, true)
        }
    }

    /**
     * 设置播放列表面板监听器
     */
    fun setOnPlayBackListener(listener: VideoPlayListener) {
        this.listener = listener
    }
}
