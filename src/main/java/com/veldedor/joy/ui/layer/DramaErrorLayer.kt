package com.veldedor.joy.ui.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import callback.UnitCallback
import com.bytedance.playerkit.player.player.PlayerException
import com.bytedance.playerkit.player.player.playback.PlaybackController
import com.bytedance.playerkit.player.view.ui.layer.base.BaseLayer
import com.bytedance.playerkit.utils.event.EventBus
import com.veldedor.joy.R
import com.veldedor.joy.util.ResHelper
import playerevent.PlayerErrorEvent

/**
 * Shows the current player error as formatted text in common_error_layout; tapping anywhere on the
 * layer calls startPlayback().
 */
class DramaErrorLayer : BaseLayer() {

    private var playerException: PlayerException? = null
    private var errorMessageView: TextView? = null
    private var retryAction: UnitCallback<Unit>? = null

    override fun tag(): String {
        return "drama_error_info"
    }

    protected override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.common_error_layout, parent, false).also {
            errorMessageView = it.findViewById(R.id.tv_error_msg)
            it.setOnClickListener {
                startPlayback()
            }
        }
    }

    /**
     * The listener is registered in onBindController and removed here, so a layer that has been detached
     * receives no events. hide() clears any exception left over from an earlier controller.
     */
    protected override fun onUnbindController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
        hide()
    }

    protected override fun onBindController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    override fun hide() {
        super.hide()
        // Without this reset, a later show() would show the previous error's text.
        playerException = null
    }

    override fun show() {
        super.show()
        // With no stored exception, the message view keeps whatever text it had.
        playerException?.let {
            errorMessageView?.text = ResHelper.formatString(R.string.string_drama_play_error, it).trim()
        }
    }

    /**
     * Only one callback is kept, so each call replaces the previous one.
     */
    fun setRetryAction(block: UnitCallback<Unit>) {
        retryAction = block
    }

    private val eventListener = EventBus.EventListener {
        when (it.code()) {
            2009 -> {
                val event = it.cast(PlayerErrorEvent::class.java)
                // The exception is stored before the branch, so both paths see it. If retryAction
                // was never set, code -499897 does nothing visible.
                playerException = event.exception

                // This error code goes to the registered callback instead of being shown
                if (playerException?.code == -499897) {
                    retryAction?.invoke()
                } else {
                    show()
                }
            }

            10002, 10003 -> {
                hide()
            }
        }
    }
}
