/*
 * Shows the video cover as a full-size, black-backed image layer and toggles it from playback
 * events. Binding a controller registers the event listener, and binding a data source shows the
 * layer. Every show reloads the cover from the current video view's data source through an image
 * request.
 */
package com.bytedance.playerkit.player.view.ui.layer

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Scale
import com.bytedance.playerkit.player.player.playback.DisplayModeHelper
import com.bytedance.playerkit.player.player.playback.PlaybackController
import com.bytedance.playerkit.player.player.source.MediaSource
import com.bytedance.playerkit.player.view.ui.layer.base.BaseLayer
import com.bytedance.playerkit.utils.event.Event
import com.bytedance.playerkit.utils.event.EventBus
import com.veldedor.joy.R

/**
 * 封面页层：负责绑定封面和重置页的显示策略
 *
 */
open class CoverLayer : BaseLayer() {
    /**
     * Gets the cover view and its parent container in createView, so it can place the image
     * according to the display mode.
     */
    private val displayModeHelper = DisplayModeHelper()
    private val eventListener = EventBus.EventListener { event -> onEvent(event) }

    override fun tag(): String? {
        return "cover"
    }

    protected override fun createView(parent: ViewGroup): View? {
        val view = ImageView(parent.getContext())
        view.setScaleType(ImageView.ScaleType.FIT_CENTER)
        view.setBackgroundColor(parent.getResources().getColor(R.color.color_black))
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER
        view.setLayoutParams(params)
        displayModeHelper.setDisplayView(view)
        // The parent must be a FrameLayout, or this cast throws ClassCastException.
        displayModeHelper.setContainerView(parent as FrameLayout?)
        return view
    }

    /**
     * Paired with the removal in onUnbindController, so events stop arriving once the controller
     * is unbound.
     */
    protected override fun onBindController(controller: PlaybackController) {
        controller.addPlaybackListener(eventListener)
    }

    protected override fun onUnbindController(controller: PlaybackController) {
        controller.removePlaybackListener(eventListener)
    }

    override fun onBindDataSource(dataSource: MediaSource) {
        show()
    }

    override fun show() {
        super.show()
        loadCover()
    }

    fun getCoverUrl(): String? {
        val videoView = currentVideoView() ?: return null
        val dataSource = videoView.getDataSource() ?: return null
        return dataSource.getCoverUrl()
    }

    /**
     * Skips when the view has not been created yet or the host activity is missing or destroyed. A
     * null cover url is still passed to the request.
     */
    protected open fun loadCover() {
        val coverView = view() as ImageView?
        if (coverView == null) {
            return
        }

        val cover = getCoverUrl()

        val activity = hostActivity()
        if (activity == null || activity.isDestroyed()) return
        val imageLoader = coil.Coil.imageLoader(coverView.getContext())
        val request = ImageRequest.Builder(coverView.getContext())
            .data(cover)
            .target(coverView) // 目标 ImageView
            .crossfade(true)
            .scale(Scale.FIT)
            .build() // 构建 ImageRequest

        // 执行请求
        imageLoader.enqueue(request)
    }

    /**
     * Codes 1001 and 10002 show the cover unless the player is in a playback state, and in that
     * state 1001 hides it. 1003 hides it only while paused. 2009 and 3004 hide it, 1005, 1006 and
     * 10003 show it, and other codes are ignored.
     */
    private fun onEvent(event: Event) {
        when (event.code()) {
            1001 -> {
                val player = currentPlayer()
                if (player != null && player.isInPlaybackState()) {
                    hide()
                } else {
                    show()
                }
            }

            1003 -> {
                val player = currentPlayer()
                if (player != null && player.isPaused()) {
                    hide() // 要隐藏封面显示
                }
            }

            2009, 3004 -> hide()
            1005, 1006 -> show()
            10002 -> {
                val player = currentPlayer()
                if (player != null && player.isInPlaybackState()) {
                    return
                }
                show()
            }

            10003 -> show()
            else -> {}
        }
    }
}
