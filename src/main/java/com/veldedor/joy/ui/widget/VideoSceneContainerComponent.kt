/*
 * Vertical video list container whose overrides return a new VideoPlayScreenComponent from createPageView
 * and a new CustomPullRefreshHeader from createRefreshHeader on every call.
 */
package com.veldedor.joy.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.bytedance.playerkit.player.view.ui.video.ShortVideoPageView
import com.bytedance.playerkit.player.view.ui.video.ShortVideoSceneView
import com.veldedor.joy.view.CustomPullRefreshHeader

/**
 * 垂直视频列表容器
 */
class VideoSceneContainerComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShortVideoSceneView(context, attrs, defStyleAttr) {

    override fun createPageView(context: Context): ShortVideoPageView {
        return VideoPlayScreenComponent(context)
    }

    /**
     * CustomPullRefreshHeader is returned as the imported RefreshHeader type.
     */
    override fun createRefreshHeader(context: Context): RefreshHeader {
        return CustomPullRefreshHeader(context)
    }
}
