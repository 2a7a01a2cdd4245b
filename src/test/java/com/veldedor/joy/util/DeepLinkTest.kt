package com.veldedor.joy.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.veldedor.joy.R
import com.veldedor.joy.start.AppStart
import com.veldedor.joy.ui.activity.AppMainContainerAct
import com.veldedor.joy.ui.activity.UrlRouterDispatchAct
import com.veldedor.joy.ui.activity.VideoPlayEntryAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import prefs.DeepLinkChecker
import java.time.Duration

/** Links in one app run against the replacement backend: kept before sign-in, pushed by the server, sent from outside. */
// A sandbox of its own: the activity stack and the deep-link state are per process, and this run starts one.
@Config(instrumentedPackages = ["com.veldedor.joy.util", "prefs"])
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val link = "joy://app/watchplaylet/main?bookId=12&chapterId=1201"

    private fun assertPlayerOnDrama12(activity: Activity?) {
        val player = activity as VideoPlayEntryAct
        assertEquals(12, player.bookId)
        assertEquals(1201, player.chapterId)
    }

    @Test
    fun keptPushedAndSentLinksOpenThePlayerOnTheirDrama() {
        val server = AppStart.startServer()
        try {
            // a link that opened the launcher is kept through the sign-in and opened over the shown main screen
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse(link))
            Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_agree)?.performClick()
            assertEquals("/watchplaylet/main?bookId=12&chapterId=1201", DeepLinkChecker.pendingUrl)
            assertTrue(AppStart.followNextActivity() is AppMainContainerAct)
            assertEquals("", DeepLinkChecker.pendingUrl)
            assertNull(AppStart.followNextActivity(500))
            val looper = shadowOf(Looper.getMainLooper())
            looper.idleFor(Duration.ofSeconds(1))
            assertPlayerOnDrama12(AppStart.followNextActivity())

            // the push polling started at sign-in asks the server after 5 s and opens its link
            looper.idleFor(Duration.ofSeconds(4))
            assertPlayerOnDrama12(AppStart.followNextActivity())
            assertTrue(server.received().any { it.startsWith("getPushOrNot ") })

            // a link of the app's scheme resolves to the dispatcher, which routes it and finishes
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            assertEquals(UrlRouterDispatchAct::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
            val dispatcher = Robolectric.buildActivity(UrlRouterDispatchAct::class.java, view).setup().get()
            assertPlayerOnDrama12(AppStart.followNextActivity())
            assertTrue(dispatcher.isFinishing)
        } finally {
            server.stop()
        }
    }
}
