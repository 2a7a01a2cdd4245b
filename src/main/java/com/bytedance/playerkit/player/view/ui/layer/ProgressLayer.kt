/*
 * A seek-bar overlay kept in step with the player through playback events. createView inflates the
 * bar and wires seeking to the current player. Binding a controller registers the listener and
 * starts the layer hidden, and every show pulls position, duration and buffer from the player.
 * Events push partial updates through updateSeekBar, where a negative value leaves that field
 * unchanged.
 */
package com.bytedance.playerkit.player.view.ui.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.playerkit.player.player.Player
import com.bytedance.playerkit.player.player.playback.PlaybackController
import com.bytedance.playerkit.player.view.ui.layer.base.BaseOverlayLayer
import com.bytedance.playerkit.player.view.widget.MediaSeekBar
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.playerkit.utils.event.EventBus
import com.veldedor.joy.R
import playerevent.BufferEvent
import playerevent.ProgressEvent

open class ProgressLayer : BaseOverlayLayer() {

    /**
     * Null until createView runs, or if the layout has no mediaSeekBar, so every use checks it.
     */
    private var seekBar: MediaSeekBar? = null

    private val eventListener = EventBus.EventListener { event -> onEvent(event) }

    override fun tag(): String? {
        return "simple_progress"
    }

    protected override fun createView(parent: ViewGroup): View? {
        val progressView: View =
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_evod_simple_progress_overlay, parent, false)
        seekBar = progressView.findViewById<MediaSeekBar?>(R.id.mediaSeekBar)
        if (seekBar != null) {
            seekBar!!.setOnSeekListener(object : MediaSeekBar.OnSeekListener {
                override fun onSeekStart(progress: Long) {
                }

                // Seeks to currentPosition, not to progress. A completed player is started before
                // seeking, and the seek is dropped unless the player is in a playback state.
                override fun onSeekEnd(progress: Long, currentPosition: Long) {
                    val player = currentPlayer() ?: return
                    if (player.isInPlaybackState()) {
                        if (player.isCompleted()) {
                            player.start()
                            player.seekTo(currentPosition)
                        } else {
                            player.seekTo(currentPosition)
                        }
                    }
                }

                override fun onSeekProgress(progress: Long) {
                }
            })
        }
        return progressView
    }

    protected override fun onBindController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
        // The bar stays hidden after binding until something calls show.
        hide()
    }

    protected override fun onUnbindController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
    }

    override fun show() {
        super.show()
        updateProgress()
    }

    /**
     * Needs both a controller and a player in a playback state. Otherwise the bar keeps its old
     * values.
     */
    private fun updateProgress() {
        val controller = controller() ?: return
        val player = controller.player() ?: return
        if (player.isInPlaybackState()) {
            updateSeekBar(
                player.getCurrentPosition(),
                player.getDuration(),
                player.getBufferedPercentage()
            )
        }
    }

    /**
     * Each value is applied only when non-negative, so callers pass -1 for fields they don't have.
     * For example, (-1, -1, 40) sets only the cache percent, to 40.
     */
    private fun updateSeekBar(currentPosition: Long, duration: Long, cachePercent: Int) {
        if (duration >= 0 && seekBar != null) {
            seekBar!!.setDuration(duration)
        }
        if (currentPosition >= 0 && seekBar != null) {
            seekBar!!.setCurrentPosition(currentPosition)
        }
        if (cachePercent >= 0 && seekBar != null) {
            seekBar!!.setCachePercent(cachePercent)
        }
    }

    private fun onEvent(event: Event) {
        when (event.code()) {
            2004 -> updateProgress()

            2006, 2005, 2007 -> hide()

            1003 -> {
                // Takes the player from the event's owner, not from the controller's current
                // player.
                val player = event.owner(Player::class.java)
                if (player.isPaused()) setVisible(false)
            }

            3004 -> setVisible(false)
            2009 -> hide()
            2008 -> {
                updateProgress()
                val player = currentPlayer()
                // After refreshing, the bar hides unless the player loops.
                if (player != null && !player.isLooping()) {
                    hide()
                }
            }

            3009 -> {
                val bufferEvent = event.cast(BufferEvent::class.java)
                // Buffer events update only the cache percent.
                updateSeekBar(-1, -1, bufferEvent.percent)
            }

            3012 -> {
                val progressEvent = event.cast(ProgressEvent::class.java)
                // Progress events set position and duration but leave the buffer unchanged.
                updateSeekBar(progressEvent.currentPosition, progressEvent.duration, -1)
            }
        }
    }
}
