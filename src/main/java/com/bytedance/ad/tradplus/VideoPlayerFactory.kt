package com.bytedance.ad.tradplus

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tradplus.ads.base.common.TPVideoAdPlayer

/** Makes the player an in-stream video ad plays on and puts its display view into the ad container. */
class VideoPlayerFactory {
    fun createPlayer(muted: Boolean, activity: AppCompatActivity): TPVideoAdPlayer? = TPVideoAdPlayer(activity)

    fun attachPlayer(player: TPVideoAdPlayer?, display: FrameLayout, container: ViewGroup) {
        player?.view?.let { if (it.parent == null) display.addView(it) }
        (display.parent as? ViewGroup)?.removeView(display)
        container.addView(display)
        container.visibility = View.VISIBLE
    }
}
