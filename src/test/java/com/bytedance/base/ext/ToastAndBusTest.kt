/*
 * Checks two app-wide helpers under Robolectric. makeToast builds a toast on the custom toast
 * layout with the position, offsets and duration it is given. An event posted through one alias of
 * LiveEventBus reaches an observer registered through the other alias, since both imports name the
 * same class and the same key.
 */
package com.bytedance.base.ext

import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.bytedance.base.ext.android.makeToast
import com.jeremyliao.liveeventbus.LiveEventBus as AppEventBus
import com.jeremyliao.liveeventbus.LiveEventBus as MessageBus
import com.veldedor.joy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ToastAndBusTest {
    @Test
    fun contextFirstToastUsesTheCustomLayoutAtTheGivenPosition() {
        val toast = makeToast(RuntimeEnvironment.getApplication(), "saved", Toast.LENGTH_LONG, Gravity.TOP, 4, 90)
        assertEquals(listOf(Gravity.TOP, 4, 90, Toast.LENGTH_LONG), listOf(toast.gravity, toast.xOffset, toast.yOffset, toast.duration))
        assertEquals("saved", toast.view!!.findViewById<TextView>(R.id.tv_tip).text.toString())
    }

    @Test
    fun eventPostedUnderOneBusNameReachesAnObserverUnderAnother() {
        // As DramaDetailInfoLayer posts and VideoPlayEntryAct observes "finish_drama_activity".
        val seen = ArrayList<String>()
        AppEventBus.get<String>("finish_drama_activity").observeForever { seen.add(it) }
        MessageBus.get<String>("finish_drama_activity").post("close")
        // Idles the main looper so that any delivery queued there has run before the list is
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("close"), seen)
    }
}
