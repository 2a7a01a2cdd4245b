/*
 * Shows a centered loading overlay over the player and decides, on each player event, whether to
 * post a hide or to call hide right away, which also cancels any pending hide. onBindController
 * registers the event listener and posts an initial hide, and onUnbindController unregisters it
 * and calls hide, so the listener only runs between those two calls. Every instance posts through one Handler kept in the
 * companion object, and each instance cancels only its own hideRunnable.
 */
package com.veldedor.joy.view

import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.playerkit.player.player.Player
import com.bytedance.playerkit.player.player.playback.PlaybackController
import com.bytedance.playerkit.player.view.ui.layer.base.BaseOverlayLayer
import com.bytedance.playerkit.utils.event.Event
import com.veldedor.joy.R

class PlayerLoadingLayer : BaseOverlayLayer() {

    companion object {
        /**
         * Created by the first instance's init and reused by every later one; removeCallbacks
         * matches by Runnable, so one instance never cancels another's pending hide.
         */
        private var sharedHandler: Handler? = null
    }

    /**
     * Kept as a single field so removeCallbacks in scheduleHide and hide can find the exact
     * Runnable that was posted.
     */
    private val hideRunnable = Runnable { hideOverlay() }

    private val eventListener = com.bytedance.playerkit.utils.event.EventBus.EventListener { event ->
        onPlayerEvent(event)
    }

    init {
        if (sharedHandler == null) {
            sharedHandler = Handler()
        }
    }

    override fun tag(): String {
        return "loading"
    }

    override fun createView(parent: ViewGroup): View {
        val overlay = LayoutInflater.from(parent.context)
            .inflate(R.layout.common_loading_overlay, parent, false)
        // The cast needs parent to hand out FrameLayout.LayoutParams, because inflating with
        // parent and attachToRoot false gives the view params from that parent.
        val lp = overlay.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.CENTER
        return overlay
    }

    override fun hide() {
        super.hide()
        // Removes any hide still queued, so a hide posted before this call can't run after it.
        sharedHandler?.removeCallbacks(hideRunnable)
    }

    override fun onBindController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
        // Posting a hide on attach means the overlay goes away on the next handler turn unless an
        // event calls hide first.
        scheduleHide()
    }

    override fun onUnbindController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        hide()
    }

    private fun onPlayerEvent(event: Event) {
        // Most codes either post a hide when the player is playing and buffering, or call hide
        // otherwise; 1001 also posts a hide when the player is preparing, and 3007 does nothing
        // when not playing.
        when (event.code()) {
            2004 -> {
                val player = event.owner(Player::class.java)
                if (player.isPlaying && player.isBuffering()) {
                    scheduleHide()
                } else {
                    hide()
                }
            }
            3004 -> {
                val player = event.owner(Player::class.java)
                if (player.isPlaying && player.isBuffering()) {
                    scheduleHide()
                } else {
                    hide()
                }
            }
            3006 -> {
                val player = event.owner(Player::class.java)
                if (player.isPlaying && player.isBuffering()) {
                    scheduleHide()
                } else {
                    hide()
                }
            }
            10003 -> hide()
            2008 -> hide()
            2009 -> hide()
            3008 -> hide()
            1001 -> {
                val player = event.owner(Player::class.java)
                if (player.isPlaying && player.isBuffering()) {
                    scheduleHide()
                } else if (player.isPreparing()) {
                    scheduleHide()
                } else {
                    hide()
                }
            }
            1002, 1003 -> scheduleHide()
            1004 -> hide()
            1005 -> hide()
            1006 -> hide()
            3007 -> {
                val player = event.owner(Player::class.java)
                if (player.isPlaying) {
                    scheduleHide()
                }
            }
        }
    }

    private fun scheduleHide() {
        // Removing before posting keeps at most one pending hide per instance, so three events in
        // one turn still run hideOverlay once.
        sharedHandler?.removeCallbacks(hideRunnable)
        sharedHandler?.post(hideRunnable)
    }

    private fun hideOverlay() {
        animateShow(false)
    }
}
