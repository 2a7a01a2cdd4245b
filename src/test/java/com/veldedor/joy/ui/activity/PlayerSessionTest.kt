/*
 * Opens the player on its route from the main screen and checks playback, watch records, follow
 * and like, subtitles and the charge prompt against a StubBackend started per test. setUp marks
 * the network online, starts the server and launches the app to its main screen. open routes to a
 * book and chapter and builds the VideoPlayEntryAct that navigation started. The extension members
 * reach the page view, the kit's player and the current page's views, and waitPlaying pumps until
 * the player plays a URL ending in the given path. An episode is ended by idling the main looper
 * past Player.DEFAULT_DURATION_MS.
 */
package com.veldedor.joy.ui.activity

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.playerkit.player.player.Player
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import com.veldedor.joy.R
import com.veldedor.joy.db.FlickShortDatabaseManager
import com.veldedor.joy.inject.ApiInject
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.start.AppStart
import com.veldedor.joy.stubserver.StubBackend
import com.veldedor.joy.ui.adapter.GoodsAdapter
import com.veldedor.joy.ui.dialog.ChargeDialog
import com.veldedor.joy.ui.profile.ProfileTest
import com.veldedor.joy.ui.widget.DramaVideoScreenView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The player on its route, from the main screen, against the replacement backend. Each test opens
 * its own drama (the details stay cached per book and chapter); the native graphics mode keeps this
 * class in a sandbox of its own, apart from the billing singleton's service of other classes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerSessionTest {
    private lateinit var server: StubBackend
    private lateinit var main: Activity
    /**
     * Lazy, so it is built after setUp has pointed the base URL at this test's server.
     */
    private val retrofit by lazy { ApiInject.provideRetrofit(ApiInject.provideOkHttpClient()) }

    @Before
    fun setUp() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Without the internet capability, code that checks connectivity would see the device
        // offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        server = AppStart.startServer()
        main = AppStart.launch(agree = true)!!
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun open(bookId: Int, chapterId: Int): ActivityController<VideoPlayEntryAct> {
        // fromRecommend 1 is what the first test reads back from the activity.
        TheRouter.build("/watchplaylet/main").withInt("bookId", bookId).withInt("chapterId", chapterId).withInt("fromRecommend", 1).navigation(main)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(AppStart.pumpUntil { app.peekNextStartedActivity() != null })
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(VideoPlayEntryAct::class.java, app.nextStartedActivity).setup()
    }

    private val VideoPlayEntryAct.pageView get() = binding.videoSceneView.pageView as DramaVideoScreenView
    /**
     * Null until the page's controller has a player.
     */
    private val VideoPlayEntryAct.kitPlayer: Player? get() = pageView.getController().player()
    /**
     * Looks only in the current page's item view; `!!` fails if no page is current.
     */
    private fun <T : View> VideoPlayEntryAct.pageViewById(id: Int): T = pageView.currentItemView!!.findViewById(id)

    /** Waits until the episode whose media path ends so plays. */
    private fun VideoPlayEntryAct.waitPlaying(path: String) =
        assertTrue(path, AppStart.pumpUntil { kitPlayer?.isPlaying == true && kitPlayer!!.dataSource.url.endsWith(path) })

    @Test
    fun routedChapterPlaysIsRecordedAndResumedOnTheNextOpen() {
        // Chapter 1102 is book 11's second episode, so the page index is 1 (zero-based) and the
        // media path ends in 2.mp4.
        val first = open(11, 1102)
        assertEquals(1, first.get().fromRecommend)
        first.get().waitPlaying("/media/11/2.mp4")
        assertEquals(1, first.get().pageView.currentItem)
        // The watch record holds the chapter now playing.
        assertEquals(1102, FlickShortDatabaseManager.getInstance().dramaRecordDao.getItemByBookId(11)!!.chapterId)
        first.pause().stop().destroy()
        // the record wins over the routed chapter
        val second = open(11, 1101).get()
        second.waitPlaying("/media/11/2.mp4")
        // Page 1 again shows the record's chapter 1102 chose the page, not the routed 1101.
        assertEquals(1, second.pageView.currentItem)
    }

    @Test
    fun completionMovesToTheNextEpisodeAndUploadsThePlayTime() {
        val player = open(12, 1201).get()
        player.waitPlaying("/media/12/1.mp4")
        // the next page's address is prefetched on the page select
        assertTrue(AppStart.pumpUntil { player.pageView.nextVideoItem?.url?.isNotEmpty() == true })
        // One second past the default duration ends episode 1, so completion moves on to episode
        // 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Player.DEFAULT_DURATION_MS + 1000))
        player.waitPlaying("/media/12/2.mp4")
        val account = ApiInject.provideAccountApi(retrofit)
        // The server's watch seconds turn positive once the play time is uploaded.
        assertTrue(AppStart.pumpUntil { runBlocking { account.getUserDetail() }.data.watchSeconds > 0 })
        // The record follows playback to chapter 1202.
        assertEquals(1202, FlickShortDatabaseManager.getInstance().dramaRecordDao.getItemByBookId(12)!!.chapterId)
    }

    @Test
    fun followAndLikeReachTheServerAndPostTheirEvents() {
        val events = ArrayList<String>()
        // Observers run on the main looper, which pumpUntil drives from the test thread, so a
        // plain list is enough.
        LiveEventBus.get<HashMap<String, String>>("follow_video_event").observeForever { events += "follow ${it["bookId"]} ${it["status"]}" }
        LiveEventBus.get<HashMap<String, String>>("like_video_event").observeForever { events += "like ${it["chapterId"]} ${it["status"]}" }
        val player = open(14, 1401).get()
        player.waitPlaying("/media/14/1.mp4")
        player.pageViewById<View>(R.id.iv_follow).performClick()
        assertTrue(AppStart.pumpUntil { events.isNotEmpty() })
        player.pageViewById<View>(R.id.cb_favourite).performClick()
        assertTrue(AppStart.pumpUntil { events.size == 2 })
        // Follow came first, then like, each with status 1.
        assertEquals(listOf("follow 14 1", "like 1401 1"), events)
        assertTrue(player.pageViewById<View>(R.id.iv_follow).isSelected)
        val shared = PublicShareModel(ApiInject.provideGlowApi(retrofit))
        // The server's feed now lists the followed book 14, and only that book.
        assertEquals(listOf("14"), runBlocking { shared.fetchFeed(1, 1) }!!.books.map { it.bookId })
        // The server's detail for these values, 14 and 1401 among them, reports the current
        // chapter as liked.
        val detail = runBlocking { ApiInject.provideDramaApi(retrofit).getDramaDetail(hashMapOf("KF3ZfE" to 1, "bqzfA8" to 14, "Fv03H5" to 1401)) }.data
        assertTrue(detail.currentChapterInfo.isLiked)
    }

    @Test
    fun pickedSubtitleShowsItsCueIsRestoredOnTheNextOpenAndEpisodesLackingItPlayOn() {
        val first = open(11, 1101)
        val player = first.get()
        player.waitPlaying("/media/11/1.mp4")
        val cue = player.pageViewById<TextView>(R.id.subtitleContent)
        // with nothing picked the first track is on
        assertTrue(AppStart.pumpUntil { cue.isShown && cue.text.contains("The Heir Returns EP 1 (English)") })
        player.pageViewById<View>(R.id.rl_subtitle).performClick()
        val list = player.pageViewById<RecyclerView>(R.id.ry_subtitle_list)
        // a frame lays the list out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Position 2 is the third track; clicking it switches the cue to the Spanish text.
        assertTrue(AppStart.pumpUntil { list.findViewHolderForAdapterPosition(2) != null })
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(AppStart.pumpUntil { cue.text.contains("(Español)") })
        // Destroyed before reopening, so the next open restores the pick rather than reusing this
        // activity.
        first.pause().stop().destroy()
        val again = open(11, 1101).get()
        again.waitPlaying("/media/11/1.mp4")
        val restored = again.pageViewById<TextView>(R.id.subtitleContent)
        assertTrue(AppStart.pumpUntil { restored.isShown && restored.text.contains("The Heir Returns EP 1 (Español)") })
        // EP 2 lacks the pick and falls back to its English track; EP 3 has none and plays too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Player.DEFAULT_DURATION_MS + 1000))
        again.waitPlaying("/media/11/2.mp4")
        val cue2 = again.pageViewById<TextView>(R.id.subtitleContent)
        assertTrue(AppStart.pumpUntil { cue2.text.contains("The Heir Returns EP 2 (English)") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Player.DEFAULT_DURATION_MS + 1000))
        again.waitPlaying("/media/11/3.mp4")
        // EP 3's controls come back 2 s into playback, and after a long press, without the subtitle row
        val row = again.pageViewById<View>(R.id.rl_subtitle)
        // Three seconds is past the 2 s at which the controls come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(again.pageViewById<View>(R.id.cl_like_follow_layout).isShown)
        assertFalse(row.isShown)
        ProfileTest.draw(again.window.decorView, "player-controls-no-subtitles")
        val layer = row.parent as View
        // Touches the layer at half its width and a third of its height, with down time and event
        // time both 0.
        val touch = { action: Int -> layer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, layer.width / 2f, layer.height / 3f, 0)) }
        touch(MotionEvent.ACTION_DOWN)
        // Holding down for 1 s counts as a long press and hides the controls; lifting the finger
        // brings them back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(again.pageViewById<View>(R.id.cl_like_follow_layout).isShown)
        touch(MotionEvent.ACTION_UP)
        assertTrue(again.pageViewById<View>(R.id.cl_like_follow_layout).isShown)
        assertFalse(row.isShown)
        // each episode's play time is sent as the next one starts
        val records = { server.received().filter { it.startsWith("uploadRecord ") && it.contains("\"KF3ZfE\":1") } }
        // Play times for both 1101 and 1102 were uploaded, as the following episodes started.
        assertTrue(AppStart.pumpUntil { listOf(1101, 1102).all { id -> records().any { it.contains("\"Fv03H5\":$id") } } })
    }

    @Test
    fun chargePromptListsTheStorePricesReportsTheUnpaidAnswerAndAnUnlockRefreshesTheEpisodes() {
        val player = open(15, 1501).get()
        player.waitPlaying("/media/15/1.mp4")
        // Tapping the sub-dialog's image opens the charge prompt.
        player.binding.subDialog.subImg.performClick()
        var dialog: ChargeDialog? = null
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(AppStart.pumpUntil {
            // Assigned inside the condition so the dialog found on the last pass is available
            // afterwards.
            dialog = player.supportFragmentManager.findFragmentByTag("charge") as? ChargeDialog
            dialog?.getBinding()?.ryGoodList?.findViewHolderForAdapterPosition(1) != null
        })
        val list = dialog!!.getBinding().ryGoodList
        val shown = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .map { "${it.findViewById<TextView>(R.id.tv_title).text} ${it.findViewById<TextView>(R.id.tv_price).text}" }
        // Each row shows title and store price: USD4.99 and USD49.99.
        assertEquals(listOf("Weekly VIP USD4.99", "Yearly VIP USD49.99"), shown)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The condition is always false, so this simply pumps for 1.5 s while the unpaid answer is
        // reported.
        AppStart.pumpUntil(1_500) { false }
        // the server counts the orders reported to it: the app's cancel report, then this one
        val shared = PublicShareModel(ApiInject.provideGlowApi(retrofit))
        // The server's order count is 2.0 after the app's cancel report and this request.
        assertEquals(2.0, runBlocking { shared.requestOrderData(hashMapOf("probe" to 1)) })
        // The unpaid attempt left the user without VIP.
        assertFalse(runBlocking { ApiInject.provideAccountApi(retrofit).getUserDetail() }.data.vipInfo!!.isVip)
        assertTrue(dialog!!.isAdded)
        // a purchase the server confirmed has the drama's episodes fetched again
        val before = player.pageView.currentVideoItem
        LiveEventBus.get<Boolean>("refresh_unlock_status").post(true)
        assertTrue(AppStart.pumpUntil { player.pageView.currentVideoItem !== before })
    }
}
