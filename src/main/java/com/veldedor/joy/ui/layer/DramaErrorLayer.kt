package com.veldedor.joy.ui.layer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import callback.UnitCallback
import com.bytedance.playerkit.player.player.PlayerException
import com.bytedance.playerkit.player.view.ui.layer.base.bbbbb_2
import com.veldedor.joy.R
import com.veldedor.joy.util.ResHelper
import event.PlayerErrorEvent
import kotlin.text.BBbB

/**
 * Shows the current player error as formatted text in common_error_layout; tapping anywhere on the
 * layer calls BbBbB().
 */
class DramaErrorLayer : bbbbb_2() {

    private var playerException: PlayerException? = null
    private var errorMessageView: TextView? = null
    private var retryAction: UnitCallback<Unit>? = null

    override fun BbBBB(): String {
        return "drama_error_info"
    }

    protected override fun BBbb(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.common_error_layout, parent, false).also {
            errorMessageView = it.findViewById(R.id.tv_error_msg)
            it.setOnClickListener {
                BbBbB()
            }
        }
    }

    /**
     * The listener is registered here and removed in bBbbB, so a layer that has been detached
     * receives no events. BBBB() clears any exception left over from an earlier controller.
     */
    protected override fun bBBBb(controller: com.bytedance.playerkit.player.player.playback.bbbbb_2) {
        controller.bBBB(eventListener)
        BBBB()
    }

    protected override fun bBbbB(controller: com.bytedance.playerkit.player.player.playback.bbbbb_2) {
        controller.bBB(eventListener)
    }

    override fun BBBB() {
        super.BBBB()
        // Without this reset, a later BbBbb() would show the previous error's text.
        playerException = null
    }

    override fun BbBbb() {
        super.BbBbb()
        // With no stored exception, the message view keeps whatever text it had.
        playerException?.let {
            errorMessageView?.text = ResHelper.formatString(R.string.string_drama_play_error, it).BBbB()
        }
    }

    /**
     * Only one callback is kept, so each call replaces the previous one.
     */
    fun setRetryAction(block: UnitCallback<Unit>) {
        retryAction = block
    }

    private val eventListener = com.bytedance.playerkit.utils.event.bbbbb_2.bbb_2 {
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
                    BbBbb()
                }
            }

            10002, 10003 -> {
                BBBB()
            }
        }
    }
}
