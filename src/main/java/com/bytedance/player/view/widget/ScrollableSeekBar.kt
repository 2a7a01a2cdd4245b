/*
 * A seek bar that accepts a new touch only near the spot where the previous gesture lifted. While
 * a drag is underway it stops the parent from intercepting, so sideways moves reach the bar and
 * not a scrolling container.
 */
package com.bytedance.player.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.abs

/**
 * 可滑动seekBar
 */
open class ScrollableSeekBar : AppCompatSeekBar {

    private var lastTouchX = 0f
    var touchingProgressBar = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x

        when (event.action) {
            // lastTouchX holds the x of the last ACTION_UP or refused down and starts at 0. A down
            // more than 10px away from it is not consumed, so the rest of that gesture never
            // arrives. For example, with the last lift at 120, a down at 125 passes to super and a
            // down at 200 returns false, after which a down at 205 passes.
            MotionEvent.ACTION_DOWN -> if (abs(x - lastTouchX) > 10f) {
                //如果检测到是左右滑动，则拦截事件，否则继续触发seekBar事件
                touchingProgressBar = true
                lastTouchX = x
                return false
            }

            else -> {
                parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    // Once the finger lifts, the parent may intercept again, and the lift point
                    // becomes the reference for the next down.
                    parent.requestDisallowInterceptTouchEvent(false)
                    lastTouchX = x
                    touchingProgressBar = true
                }
            }
        }

        return super.onTouchEvent(event)
    }
}
