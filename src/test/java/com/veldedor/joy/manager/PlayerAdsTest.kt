package com.veldedor.joy.manager

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.therouter.TheRouter
import com.veldedor.joy.R
import com.veldedor.joy.app.FlickShortApp
import com.veldedor.joy.start.AppStart
import com.veldedor.joy.stubserver.StubBackend
import com.veldedor.joy.ui.activity.VideoPlayEntryAct
import config.AppPrefs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.net.ServerSocket
import java.time.Duration

/** The player's ads in a run: the replacement server's ad units through the TradPlus stand-in's table. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerAdsTest {
    private lateinit var server: StubBackend
    // one port for both tests: the app keeps the drama's details (with the server's address) in memory per chapter
    private companion object { val port = ServerSocket(0).use { it.localPort } }

    @After
    fun tearDown() = server.stop()

    private fun openPlayer(main: Activity): VideoPlayEntryAct {
        TheRouter.build("/watchplaylet/main").withInt("bookId", 11).withInt("chapterId", 1102).navigation(main)
        return AppStart.followNextActivity() as VideoPlayEntryAct
    }

    private fun paid(kind: String) = server.received().filter { it.startsWith("isAdCanReport ") && it.contains("\"ZyF3my\":\"$kind\"") }

    private fun adLists() = server.received().count { it.startsWith("getAdList ") }

    /** Pumps with the clock moving on (the player's timers), until [done]. */
    private fun playUntil(done: () -> Boolean) = AppStart.pumpUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    private fun pause(player: VideoPlayEntryAct) =
        player.binding.videoSceneView.pageView.currentItemView!!.findViewById<View>(R.id.iv_pause).performClick()

    /** Whether the window as drawn shows [view] at its place: the corner pixel of its own drawing is the screen's there. */
    private fun seenOnScreen(view: View): Boolean {
        val root = view.rootView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val own = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return screen.getPixel(at[0] + 2, at[1] + 2) == own.getPixel(2, 2)
    }

    @Test
    fun guestSeesBannerPauseAdInterstitialWithPromptAndTheBackExitAd() {
        server = AppStart.startServer(port)
        val main = AppStart.launch(agree = true)!!
        assertTrue(AppStart.pumpUntil { AdContractManager.isInterstitialReady() })
        val player = openPlayer(main)
        val ads = player.binding.adLayout
        assertTrue(AppStart.pumpUntil { player.binding.videoSceneView.pageView.controller.player()?.isPlaying == true })
        // the banner shows with the player's controls: hidden when the surface binds, back 2 s into playback
        assertTrue(playUntil { paid("banner").isNotEmpty() && ads.bannerAdContainer.isShown && ads.bannerAdContainer.getChildAt(0).height > 0 })
        assertTrue(paid("banner")[0].contains("\"OvipcV\":\"AdMob\""))
        assertTrue(seenOnScreen(ads.bannerAdContainer.getChildAt(0)))

        // EP 2 was counted on opening; its end moves to EP 3, past the configured start and step
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(AppStart.pumpUntil { player.binding.subDialog.root.visibility == View.VISIBLE && paid("interstitial").isNotEmpty() })
        val interstitial = paid("interstitial").single()
        assertTrue(interstitial.contains("\"xlaOjC\":\"ad-interstitial-1\"") && interstitial.contains("\"OvipcV\":\"TaurusX\""))

        pause(player)
        assertTrue(AppStart.pumpUntil { paid("media_video").isNotEmpty() })
        assertTrue(ads.videoAdContainer.isShown && ads.videoAdContainer.childCount > 0 && seenOnScreen(ads.videoAdContainer))

        // the third exit posts the back-exit event; the main screen shows its interstitial and loads the next
        val lists = adLists()
        AppPrefs.adCounter = 2
        assertTrue(AdContractManager.isInterstitialReady())
        player.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(AdContractManager.isInterstitialReady())
        assertTrue(AppStart.pumpUntil { AdContractManager.isInterstitialReady() && adLists() == lists + 1 })
    }

    @Test
    fun vipUserSeesNoAd() {
        server = AppStart.startServer(port)
        val main = AppStart.launch(agree = true)!!
        runBlocking { (main.application as FlickShortApp).component().commonModel().recharge(hashMapOf("productToken" to "tok", "productId" to "vip_week")) }
        UserManager.refreshUserInfo()
        assertTrue(AppStart.pumpUntil { UserManager.isVip() && !AdContractManager.isInterstitialReady() })
        val player = openPlayer(main)
        val ads = player.binding.adLayout
        // The banner's only VIP check is releaseAds on resume: one loaded after it is put in its container (and shows
        // with the controls), so the banner is checked on the next resume; the other ads check the user themselves.
        AppStart.pumpUntil(3_000) { false }
        assertTrue(ads.bannerAdContainer.childCount > 0)
        val lists = adLists()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        AppStart.pumpUntil(1_000) { false }
        assertEquals(2, player.binding.videoSceneView.pageView.currentItem)
        pause(player)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(player); callActivityOnResume(player) }
        assertTrue(ads.bannerAdContainer.visibility == View.GONE && ads.bannerAdContainer.childCount == 0)
        AppPrefs.adCounter = 2
        player.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        AppStart.pumpUntil(2_000) { false }
        assertTrue(server.received().any { it.startsWith("getAdList ") && it.contains("play_banner") })
        assertFalse(ads.bannerAdContainer.isShown || ads.videoAdContainer.isShown || player.binding.subDialog.root.isShown)
        assertTrue(server.received().none { it.startsWith("isAdCanReport ") && !it.contains("\"ZyF3my\":\"banner\"") })
        assertEquals(lists, adLists())
    }
}
