/*
 * A ShortVideoSceneView whose createPageView override returns a new DramaVideoScreenView on every call, so
 * those pages get the drama event handling and info-layer control.
 */
package com.veldedor.joy.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.bytedance.playerkit.player.view.ui.video.ShortVideoPageView
import com.bytedance.playerkit.player.view.ui.video.ShortVideoSceneView

class DramaVideoSceneDisplay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShortVideoSceneView(context, attrs, defStyleAttr) {

    override fun createPageView(context: Context): ShortVideoPageView? {
        return DramaVideoScreenView(context)
    }

}
