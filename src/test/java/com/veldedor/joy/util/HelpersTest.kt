/*
 * Checks small helpers one rule each: time text and progress percent, a keyed throttle, media
 * sources made from video items, character filters on edit fields, and a seek bar that takes a
 * touch only near its last lift.
 */
package com.veldedor.joy.util

import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import app.player.view.PlayerViewUtils
import com.bytedance.base.ext.android.setAcceptedString
import com.bytedance.base.ext.android.setDigits
import com.bytedance.player.view.widget.ScrollableSeekBar
import com.bytedance.playerkit.player.view.bean.VideoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import videodata.VideoUrl

/** The helpers offered to callers (J25), each on the rule its callers rest on. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun playerTimesAndProgress() {
        // 754000 ms gives 12:34 and 3725000 ms gives 62:05, so minutes are not folded into hours;
        // a negative time shows 00:00.
        assertEquals(listOf("12:34", "62:05", "00:00"), listOf(754_000L, 3_725_000L, -5L).map { PlayerViewUtils.formatTime(it) })
        // 999 of 1000 gives 99, so the percent is truncated; a position past the duration caps at
        // 100, and a zero duration gives 0.
        assertEquals(listOf(99, 100, 0), listOf(999L to 1000L, 2000L to 1000L, 5L to 0L).map { PlayerViewUtils.calculateProgress(it.first, it.second) })
    }

    @Test
    fun throttleRepeatsOnlyTheSameKeyWithinTheInterval() {
        val throttle = ActionThrottle.INSTANCE
        // The first call for a key is no repeat, but a second call within 60 s is; key 8 is not
        // affected by key 7.
        assertFalse(throttle.isRepeatedWithin(7, 60_000))
        assertTrue(throttle.isRepeatedWithin(7, 60_000))
        assertFalse(throttle.isRepeatedWithin(8, 60_000))
        // A zero interval never counts as a repeat, even right after a call for that key.
        assertFalse(throttle.isRepeatedWithin(8, 0))
    }

    @Test
    fun mediaSourcesFollowTheItemsAndAreKept() {
        assertTrue(VideoItem.createMediaSources(null, false).isEmpty())
        val item = VideoItem.createFromUrl("http://127.0.0.1/a.mp4", emptyList(), "http://127.0.0.1/c.png")
        val source = VideoItem.createMediaSources(listOf(item), true).single()
        assertSame(item, VideoItem.getVideoItem(source))
        assertEquals(listOf("http://127.0.0.1/a.mp4", "http://127.0.0.1/c.png"), listOf(source.url, source.coverUrl))
        // The same item gives back the same source object, whatever the second argument.
        assertSame(source, VideoItem.toMediaSource(item, false))
        val listed = listOf("a", "b").map { VideoItem(listOf(VideoUrl("http://127.0.0.1/$it.mp4")), null) }
        assertEquals(2, VideoItem.createMediaSources(listed, true).map { it.vid }.distinct().size)
    }

    @Test
    fun editFieldsKeepTheirCharactersAndATextKeyboard() {
        // Appending abAB12xy keeps only the characters in each field's set, which leaves ab12 and
        // AB12.
        val digits = EditText(RuntimeEnvironment.getApplication()).apply { setDigits("ab12") }
        val accepted = EditText(RuntimeEnvironment.getApplication()).apply { setAcceptedString("AB12") }
        for (edit in listOf(digits, accepted)) edit.text.append("abAB12xy")
        assertEquals(listOf("ab12", "AB12"), listOf(digits, accepted).map { it.text.toString() })
        val info = EditorInfo().also { accepted.onCreateInputConnection(it) }
        assertEquals(InputType.TYPE_CLASS_TEXT, info.inputType and InputType.TYPE_MASK_CLASS)
    }

    @Test
    fun seekBarTakesATouchOnlyNearTheLastLift() {
        val bar = ScrollableSeekBar(RuntimeEnvironment.getApplication())
        FrameLayout(RuntimeEnvironment.getApplication()).addView(bar)
        fun touch(action: Int, x: Float) = bar.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 5f, 0))
        // The first down is refused; the lift at 120 then sets the reference, so a down at 125 is
        // taken and one at 200 is not.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 120f))
        touch(MotionEvent.ACTION_UP, 120f)
        assertTrue(touch(MotionEvent.ACTION_DOWN, 125f))
        assertFalse(touch(MotionEvent.ACTION_DOWN, 200f))
        // a refused touch becomes the reference, so touching there again is taken
        assertTrue(touch(MotionEvent.ACTION_DOWN, 205f))
    }
}
