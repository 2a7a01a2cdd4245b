/*
 * Shows a recommended drama's details over a video and lets the user scrub and control playback by
 * touch. Player events arrive through a listener that onBindController registers and
 * onUnbindController removes; they show or hide the layer, toggle the play icon and push position,
 * duration and buffer into the seek bar through applyProgress. The seeking flag is shared by the
 * seek listener and applyProgress, so player updates cannot move the bar while the user drags it.
 * Item data comes in through setVideoItem and is written into views only once createView has
 * inflated the binding. Like and follow taps go out through the ClipFlowCallback.
 */
package com.veldedor.joy.ui.layer

import widgets.BaseGestureListener
import widgets.TimeFormatter
import playerevent.BufferEvent
import playerevent.ProgressEvent
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import feed.RecommendItem
import com.bytedance.playerkit.player.player.Player
import com.bytedance.playerkit.player.player.playback.PlaybackController
import com.bytedance.playerkit.player.view.bean.VideoItem
import com.bytedance.playerkit.player.view.ui.layer.base.BaseOverlayLayer
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.playerkit.utils.event.EventBus
import com.veldedor.joy.R
import com.veldedor.joy.bean.RecVideoItem
import com.veldedor.joy.databinding.VideoControllerBoardBinding
import com.veldedor.joy.ui.adapter.ClipFlowAdaptor
import com.veldedor.joy.util.ImageLoader
import com.veldedor.joy.util.LogUtil
import com.veldedor.joy.util.ResHelper
import com.therouter.TheRouter
import java.lang.ref.WeakReference
import kotlin.math.abs

class RecDramaInfoLayer : BaseOverlayLayer() {

    /**
     * Null until createView runs, so every view access before then is a no-op through the safe
     * calls.
     */
    private var binding: VideoControllerBoardBinding? = null
    private var item: RecommendItem? = null
    private var callback: ClipFlowAdaptor.ClipFlowCallback? = null
    /**
     * downX, downTime and moved are shared by the DOWN, MOVE and UP branches of one gesture and
     * reset on each DOWN.
     */
    private var downX: Float = 0f
    private var downTime: Long = 0
    private var moved: Boolean = false
    private var seeking: Boolean = false

    /**
     * Turns a horizontal drag on the control panel into a drag on the seek bar. A copied event is
     * built with x shifted by the panel's own x. For example, a panel at x = 40 and a touch at 100
     * become 140 in the seek bar's parent coordinates.
     */
    private val touchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                LogUtil.log("ACTION_DOWN")
                downX = event.x
                downTime = System.currentTimeMillis()
                moved = false
            }

            // A move counts only when x has drifted more than 10 px from the down point, so small
            // jitter stays a tap on the panel.
            MotionEvent.ACTION_MOVE -> if (System.currentTimeMillis() - downTime > 0 && abs(
                    event.x - downX
                ) > 10
            ) {
                LogUtil.log("ACTION_MOVE")
                moved = true
                binding?.seekBar?.let {
                    val touchEvent = MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        event.x + v.x,
                        event.y,
                        event.metaState
                    )
                    // Returns the seek bar's own result and skips the final false. When binding is
                    // null, let is skipped and the event goes unconsumed.
                    return@OnTouchListener it.onTouchEvent(touchEvent)
                }
            }

            // UP is forwarded only after a drag, so a plain tap reaches the panel's click
            // listener.
            MotionEvent.ACTION_UP -> if (moved) {
                LogUtil.log("ACTION_UP")
                binding?.seekBar?.let {
                    val touchEvent = MotionEvent.obtain(
                        event.downTime,
                        event.eventTime,
                        event.action,
                        event.x + v.x,
                        event.y,
                        event.metaState
                    )
                    return@OnTouchListener it.onTouchEvent(touchEvent)
                }
            }
        }
        // DOWN and unforwarded events are left unconsumed, so the panel's click handling and the
        // root's gesture handling still see them.
        return@OnTouchListener false
    }

    override fun createView(parent: ViewGroup): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.video_controller_board,
            parent,
            false,
        )
        // Listeners are attached first, then item data is bound. The item may still be null here,
        // which leaves the texts empty until setVideoItem is called.
        bindListeners()
        bindItemData()
        return binding?.root
    }

    /**
     * The unregister call here undoes the registration in onBindController; the two must stay paired.
     */
    override fun onUnbindController(controller: PlaybackController) {
        controller.removePlaybackListener(playerEventListener)
        hide()
    }

    override fun onBindController(controller: PlaybackController) {
        controller.addPlaybackListener(playerEventListener)
    }

    override fun tag(): String = "rec_drama_info_layer"

    companion object {
        /**
         * Matches the player's numeric event codes. Unlisted codes are ignored.
         */
        private fun onPlayerEvent(layer: RecDramaInfoLayer, e: Event) {
            when (e.code()) {
                1003 -> {
                    // This code shows the layer only when the player is currently paused.
                    if (e.owner(Player::class.java).isPaused) {
                        layer.animateShow(false)
                    }
                }

                2007, 2009 -> {
                    layer.hide()
                }

                3004 -> {
                    layer.animateShow(false)
                }

                2004 -> {
                    layer.updateProgress()
                    // Updates progress and hides the play icon in one step. Code 1004 shows it
                    // again.
                    layer.binding?.ivPlay?.visibility = View.GONE
                }

                1004 -> {
                    layer.binding?.ivPlay?.visibility = View.VISIBLE
                }

                // hide() is called only when the player is not looping.
                2008 -> {
                    layer.updateProgress()
                    val player = layer.player()
                    if (player != null && !player.isLooping) {
                        layer.hide()
                    }
                }

                3012 -> {
                    val progressEvent = e.cast(ProgressEvent::class.java)
                    // -1 tells applyProgress to leave the buffer value alone. The buffer event at
                    // 3009 passes -1 for position and duration in the same way.
                    layer.applyProgress(
                        progressEvent.currentPosition,
                        progressEvent.duration,
                        -1
                    )
                }

                3009 -> {
                    val bufferEvent = e.cast(
                        BufferEvent::class.java
                    )
                    layer.applyProgress(-1, -1, bufferEvent.percent)
                }
            }
        }

        private fun onControlPanelClick(v: View) {
            // Clicks on the control panel do nothing
        }

        private fun onPlayClick(
            layer: RecDramaInfoLayer, binding: VideoControllerBoardBinding, v: View
        ) {
            layer.player()?.start()
            binding.ivPlay.visibility = View.GONE
        }

        private fun onMoreClick(
            layer: RecDramaInfoLayer, binding: VideoControllerBoardBinding, v: View
        ) {
            // rotation is null when layer.binding is null, which takes the else branch and
            // collapses the intro.
            val rotation = layer.binding?.ivMore?.rotation
            // Toggles between an expanded state (arrow at 180, two intro lines) and a collapsed
            // one (arrow at 0, one line).
            if (rotation == 0f) {
                binding.ivMore.rotation = 180f
                binding.tvIntro.maxLines = 2
            } else {
                binding.ivMore.rotation = 0f
                binding.tvIntro.maxLines = 1
            }
        }

        private fun onContinueWatchClick(layer: RecDramaInfoLayer, v: View) {
            // Navigates to the playlet route with the item's bookId, converted with toInt, and its
            // chapterId. Nothing happens without an item.
            layer.item?.let { item ->
                TheRouter.build("/watchplaylet/main").withInt("bookId", item.bookId.toInt())
                    .withInt("chapterId", item.chapterId).navigation()
            }
        }

        private fun onLikeClick(layer: RecDramaInfoLayer, v: View) {
            layer.item?.let { item ->
                layer.callback?.onLikeClick(item)
            }
        }

        private fun onFollowClick(layer: RecDramaInfoLayer, v: View) {
            layer.item?.let { item ->
                layer.callback?.onCollectClick(item)
            }
        }

        /**
         * lineCount is only meaningful after tvIntro has been laid out, which is why bindItemData
         * calls this through post.
         */
        private fun updateMoreButton(binding: VideoControllerBoardBinding) {
            if (binding.tvIntro.lineCount > 1) {
                binding.ivMore.visibility = View.VISIBLE
            } else {
                binding.ivMore.visibility = View.GONE
            }
        }
    }

    private fun bindListeners() {
        binding?.run {
            // The panel gets both the drag-forwarding touch listener and a click listener. The
            // click listener only fires when the touch listener returns false.
            flControlPanel.setOnTouchListener(touchListener)
            flControlPanel.setOnClickListener { onControlPanelClick(it) }
            ivPlay.setOnClickListener { onPlayClick(this@RecDramaInfoLayer, this, it) }
            ivMore.setOnClickListener { onMoreClick(this@RecDramaInfoLayer, this, it) }
            llContinueWatch.setOnClickListener {
                onContinueWatchClick(
                    this@RecDramaInfoLayer,
                    it
                )
            }
            val gestureListener = LayerGestureListener(context(), this@RecDramaInfoLayer)
            // Taps, long presses and speed changes on the whole board are handled by
            // LayerGestureListener.
            root.setOnTouchListener { v, event ->
                gestureListener.handleTouch(v, event)
            }
            llLikeVideo.setOnClickListener { onLikeClick(this@RecDramaInfoLayer, it) }
            llFollowVideo.setOnClickListener { onFollowClick(this@RecDramaInfoLayer, it) }
            // The binding is passed in so the listener can update the time labels and swap the
            // info and seek panels.
            seekBar.setOnSeekBarChangeListener(ProgressSeekListener(this, this@RecDramaInfoLayer))
        }
    }

    override fun show() {
        // Refreshes progress and icons on every show, since events may have been missed while the
        // layer was hidden.
        super.show()
        updateProgress()
        updateFavoriteIcons()
    }

    private fun updateProgress() {
        // Progress is applied only when isInPlaybackState() is true on the player.
        controller()?.player()?.takeIf { it.isInPlaybackState() }?.let { player ->
            applyProgress(
                player.getCurrentPosition(),
                player.getDuration(),
                player.getBufferedPercentage()
            )
        }
    }

    private fun applyProgress(position: Long, duration: Long, bufferedPercent: Int) {
        // Skipped while the user drags, so the player cannot pull the thumb away from the finger.
        if (seeking) return
        // Each argument is applied only when it is non-negative, letting callers update one part
        // with -1 for the others. Duration and position are truncated with toInt.
        if (duration >= 0) binding?.seekBar?.max = duration.toInt()
        if (position >= 0) binding?.seekBar?.progress = position.toInt()
        // Buffer is scaled from percent to bar units using the max just set. With max 60000 and 25
        // percent, secondary progress is 15000 under integer math.
        if (bufferedPercent >= 0) binding?.seekBar?.secondaryProgress = binding!!.seekBar.max * bufferedPercent / 100
    }

    /**
     * With no item, both icons fall back to the regular state. This is public so callers can
     * refresh the icons after a like or collect changes the item.
     */
    fun updateFavoriteIcons() {
        val isFavorite = item?.isLiked == true
        val isFollow = item?.isCollected == true

        binding?.ivLike?.setImageResource(if (isFavorite) R.mipmap.icon_video_favorite_chosen else R.mipmap.icon_video_favorite_regular)
        binding?.ivFollow?.setImageResource(if (isFollow) R.mipmap.icon_video_subscribe_chosen else R.mipmap.icon_video_subscribe_regular)
    }

    fun setCallback(callback: ClipFlowAdaptor.ClipFlowCallback?) {
        this.callback = callback
    }

    fun getCallback(): ClipFlowAdaptor.ClipFlowCallback? = callback

    @SuppressLint("ResourceType")
    private fun bindItemData() {
        binding?.run {
            updateFavoriteIcons()
            // The cover is loaded from the item's URL with 5 passed to ImageLoader.
            ImageLoader.loadImage(ivCover, item?.coverUrl, 5)
            tvVideoName.text = item?.bookName
            tvIntro.text = item?.intro
            tvContinueWatch.text =
                ResHelper.formatString(
                    R.string.string_continue_watch, item?.chapterNo
                )
            tvLikeNum.text = item?.likeCount?.toString()
            // Posted so the line count is read after tvIntro has been laid out with the new text.
            tvIntro.post {
                updateMoreButton(this)
            }
            tvCollect.text = ResHelper.getString(R.string.string_collect)
        }
    }

    fun setVideoItem(item: VideoItem) {
        // The cast throws ClassCastException for any VideoItem that is not a RecVideoItem. The
        // stored item is rebound at once if the view exists.
        this.item = (item as RecVideoItem).item
        bindItemData()
    }

    /**
     * Created with the layer, so it exists before onBindController registers it.
     */
    private val playerEventListener = EventBus.EventListener { e ->
        onPlayerEvent(this, e)
    }

    private class ProgressSeekListener(
        private val binding: VideoControllerBoardBinding, private val layer: RecDramaInfoLayer
    ) : SeekBar.OnSeekBarChangeListener {
        /**
         * Runs for user drags and for applyProgress updates alike, keeping both time labels in
         * step with the bar.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            seekBar.run {
                binding.tvCurrentProgress.text = TimeFormatter.format(progress)
                binding.tvTotal.text = TimeFormatter.format(max)
            }
        }

        /**
         * Setting seeking first freezes applyProgress for the whole drag. The info block is
         * swapped for the seek readout and tracking drawables. These are skipped when the context
         * is null.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar) {
            layer.seeking = true
            binding.llSeekInfo.visibility = View.VISIBLE
            binding.clInfo.visibility = View.GONE
            layer.context()?.let { context ->
                val thumb = ContextCompat.getDrawable(context, R.drawable.tracking_seekbar_grip)
                val progressDrawable = ContextCompat.getDrawable(context, R.drawable.tracking_mode_seekbar_progress)
                seekBar.thumb = thumb
                seekBar.progressDrawable = progressDrawable
            }
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val player = layer.player()
            val position = seekBar.progress.toLong()
            // The seek is sent only in a playback state. Otherwise the bar keeps the dragged value
            // until the next progress update.
            if (player != null && player.isInPlaybackState()) {
                // A completed player is started before seeking, so the seek lands in an active
                // playback.
                if (player.isCompleted()) {
                    player.start()
                    player.seekTo(position)
                } else {
                    player.seekTo(position)
                }
            }
            binding.clInfo.visibility = View.VISIBLE
            binding.llSeekInfo.visibility = View.GONE
            layer.context()?.let { context ->
                val thumb = ContextCompat.getDrawable(context, R.drawable.default_seekbar_grip)
                val progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.indicator_progress_theme)
                seekBar.thumb = thumb
                seekBar.progressDrawable = progressDrawable
            }
            // Cleared last, after the seek is sent and the views are restored, so updates resume
            // only when the drag is fully handled.
            layer.seeking = false
        }
    }

    private class LayerGestureListener(context: Context?, layer: RecDramaInfoLayer) :
        BaseGestureListener(context) {
        /**
         * Held weakly, so the listener keeps no strong reference to the layer.
         */
        private val layerRef = WeakReference(layer)

        /**
         * True only when the layer, its player and isInPlaybackState() on that player are all present and
         * true.
         */
        private val isPlayerPlaying: Boolean
            get() {
                val layer = layerRef.get() ?: return false
                return layer.player()?.isInPlaybackState() == true
            }

        override fun onDown(e: MotionEvent): Boolean {
            // Touches are claimed only while the player is in a playback state.
            return isPlayerPlaying
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (!isPlayerPlaying) {
                return false
            }
            val layer = layerRef.get() ?: return false
            val player = layer.player()

            // A single tap toggles between pause and start. It reports true once the
            // playback-state check has passed.
            player?.let {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.start()
                }
            }
            return true
        }

        /**
         * While the press is held, passes 2f to setSpeed and hides clEpisodeBottom. onLongPressUp and
         * onLongPressCancel pass 1f and show it again.
         */
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
            if (!isPlayerPlaying) {
                return
            }
            val layer = layerRef.get() ?: return
            // The bottom episode bar is hidden while the speed is raised, and shown again by the
            // up and cancel handlers.
            layer.binding?.clEpisodeBottom?.visibility = View.GONE
            val player = layer.player()
            if (player != null) {
                player.setSpeed(2f)
            }
        }

        override fun onLongPressUp(e: MotionEvent): Boolean {
            if (!isPlayerPlaying) {
                return false
            }

            val layer = layerRef.get() ?: return false
            layer.binding?.clEpisodeBottom?.visibility = View.VISIBLE

            val player = layer.player()
            if (player != null) {
                player.setSpeed(1f)
            }

            // False is returned even after the speed and bar have been restored.
            return false
        }

        /**
         * Repeats the onLongPressUp reset for a touch that ends without a regular up, so the 2f state
         * from a long press does not stick.
         */
        override fun onLongPressCancel(e: MotionEvent?): Boolean {
            if (!isPlayerPlaying) return false

            val layer = layerRef.get() ?: return false
            layer.binding?.clEpisodeBottom?.visibility = View.VISIBLE

            val player = layer.player()
            if (player != null) {
                player.setSpeed(1f)
            }

            return false
        }
    }
}
