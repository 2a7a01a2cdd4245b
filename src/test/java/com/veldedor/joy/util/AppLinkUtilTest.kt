/*
 * Checks in its own sandbox that, after sign-in, the attribution upload waits out the login delay.
 * It then goes to the local server exactly once, with the seeded adid and the stored user key. A
 * link scheduled once the delay has passed does not show its URL among the upload's values.
 */
package com.veldedor.joy.util

import android.os.Looper
import app.constants.RatePrefs
import com.google.gson.Gson
import com.veldedor.joy.start.AppStart
import constants.AdjustPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// A sandbox of its own: AppLinkUtil's once-per-process state would be used up by other tests' app start.
@Config(instrumentedPackages = ["com.veldedor.joy.util"])
@RunWith(RobolectricTestRunner::class)
class AppLinkUtilTest {

    @Test
    fun loginDelayStartsTheOneAttributionUploadAndLaterLinksAreDropped() {
        val server = AppStart.startServer()
        try {
            AdjustPrefs.setAdjustId("adid-1")
            AppStart.launch(agree = true)!!
            // Re-reads the server log on each call and parses the JSON after the first space of
            // each uploadUserAttribution line.
            val uploads = {
                server.received().filter { it.startsWith("uploadUserAttribution ") }
                    .map { Gson().fromJson(it.substringAfter(' '), Map::class.java) }
            }
            // the login's delay (seed: 2500 ms) runs from the sign-in, a moment ago
            AppStart.pumpUntil(500) { false }
            assertTrue(uploads().isEmpty())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            AppLinkUtil.scheduleUserParams(AppLinkUtil.SOURCE_FACEBOOK, "https://fb.example/x")
            assertTrue(AppStart.pumpUntil { uploads().isNotEmpty() })
            // Another half second gives any second upload time to arrive before the exact list is
            // checked.
            AppStart.pumpUntil(500) { false }
            val key = RatePrefs.getUserKey()
            assertEquals(listOf(mapOf("KF3ZfE" to "0", "GgkRri" to "", "lijuO6" to "4", "Xf0CMc" to key, "upVTEq" to "adid-1")), uploads())
        } finally {
            server.stop()
        }
    }
}
