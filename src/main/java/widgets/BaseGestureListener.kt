package widgets

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Feed touches through handleTouch. After a long press, the touch's up calls onLongPressUp and a
 * cancel calls onLongPressCancel; the other gestures come from GestureDetector.
 */
open class BaseGestureListener(context: Context?) : GestureDetector.SimpleOnGestureListener() {
    private val detector = GestureDetector(context, this)
    private var longPressed = false

    override fun onLongPress(e: MotionEvent) {
        longPressed = true
    }

    open fun onLongPressUp(event: MotionEvent): Boolean = false

    open fun onLongPressCancel(event: MotionEvent?): Boolean = false

    fun handleTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) longPressed = false
        val handled = detector.onTouchEvent(event)
        if (longPressed && event.actionMasked == MotionEvent.ACTION_UP) return onLongPressUp(event)
        if (longPressed && event.actionMasked == MotionEvent.ACTION_CANCEL) return onLongPressCancel(event)
        return handled
    }
}
