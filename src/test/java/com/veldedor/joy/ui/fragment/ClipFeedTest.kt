/*
 * Drives the "For You" tab of the launched main screen against a StubBackend under Robolectric.
 * openForYouTab starts the server, launches past the agreement, taps the second bottom tab and
 * waits until the feed's player is playing. Each test then works on the VideoPlayScreenComponent
 * kept in screen. current and icon read the clip and drawables of the page in view, while
 * serverFeed asks the backend for page 1 directly, so the UI is compared with the server's own
 * data. tearDown stops the server after each test.
 */
package com.veldedor.joy.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.bytedance.playerkit.player.player.Player
import com.bytedance.playerkit.player.player.playback.VideoView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldedor.joy.R
import com.veldedor.joy.bean.RecVideoItem
import com.veldedor.joy.inject.ApiInject
import com.veldedor.joy.model.RecommendModel
import com.veldedor.joy.start.AppStart
import com.veldedor.joy.stubserver.StubBackend
import com.veldedor.joy.ui.activity.AppMainContainerAct
import com.veldedor.joy.ui.activity.VideoPlayEntryAct
import com.veldedor.joy.ui.widget.VideoPlayScreenComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The "For You" tab from the launcher: the server's clips, like, follow sync and completion. */
@RunWith(RobolectricTestRunner::class)
class ClipFeedTest {
    private lateinit var server: StubBackend
    private lateinit var screen: VideoPlayScreenComponent

    @Before
    fun openForYouTab() {
        server = AppStart.startServer()
        val main = AppStart.launch(agree = true) as AppMainContainerAct
        // Child index 1 is the second bottom tab; the lookup below needs exactly one
        // ClipRecommendFlowFrag once the click has run.
        main.binding.bottomTabLayout.getChildAt(1).performClick()
        val frag = main.supportFragmentManager.fragments.filterIsInstance<ClipRecommendFlowFrag>().single()
        screen = frag.binding.videoSceneView.pageView as VideoPlayScreenComponent
        // Setup fails unless playback started, so currentItem and currentItemView refer to the
        // first clip when a test begins.
        assertTrue(AppStart.pumpUntil { screen.getController().player()?.isPlaying == true })
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The page in view must hold a RecVideoItem with a clip; the !! fails the test at once
     * otherwise.
     */
    private fun current() = (screen.currentVideoItem as RecVideoItem).item!!

    /**
     * createdFromResId is the resource id the ImageView's drawable was built from, so icon state
     * is checked by mipmap id, not by pixels.
     */
    private fun icon(id: Int) = shadowOf((screen.currentItemView!!.findViewById<ImageView>(id)).drawable).createdFromResId

    /**
     * runBlocking waits for page 1 off the UI; the API stack is built fresh from ApiInject rather
     * than taken from the running app.
     */
    private fun serverFeed() = runBlocking {
        RecommendModel(ApiInject.provideDramaApi(ApiInject.provideRetrofit(ApiInject.provideOkHttpClient()))).fetchPage(1)!!
    }

    @Test
    fun tabShowsTheServersClipsAndPlaysTheFirst() {
        val feed = serverFeed()
        // Order matters: the adapter must hold the server's clips in the same sequence.
        assertEquals(feed.map { it.bookId }, screen.adapter.items.map { (it as RecVideoItem).item!!.bookId })
        assertEquals(0, screen.currentItem)
        assertEquals(feed[0].url, screen.getController().player()!!.dataSource.url)
        // The clip's name is shown by a layer looked up by its key on the VideoView's layer host.
        val layer = screen.currentItemView!!.findViewById<VideoView>(R.id.video_view).layerHost().findLayer("rec_drama_info_layer")!!
        assertEquals(feed[0].bookName, layer.view()!!.findViewById<android.widget.TextView>(R.id.tv_video_name).text.toString())
    }

    @Test
    fun likeReachesTheServerAndFlipsTheIcon() {
        assertEquals(R.mipmap.icon_video_favorite_regular, icon(R.id.iv_like))
        screen.currentItemView!!.findViewById<View>(R.id.ll_like_video).performClick()
        // The like goes over the network, so the flag on the item must flip before the icon is
        // checked.
        assertTrue(AppStart.pumpUntil { current().isLiked })
        assertEquals(R.mipmap.icon_video_favorite_chosen, icon(R.id.iv_like))
        // A new fetch shows the server stored the like, matched by chapterId.
        assertTrue(serverFeed().first { it.chapterId == current().chapterId }.isLiked)
    }

    @Test
    fun failedLikeLeavesTheIcon() {
        // With the backend stopped, the like request cannot reach a server.
        server.stop()
        screen.currentItemView!!.findViewById<View>(R.id.ll_like_video).performClick()
        // Waits up to 1000 ms and ignores the result; the asserts below require the flag to have
        // stayed false.
        AppStart.pumpUntil(1_000) { current().isLiked }
        assertEquals(false, current().isLiked)
        assertEquals(R.mipmap.icon_video_favorite_regular, icon(R.id.iv_like))
        // A running server goes back into the field so tearDown has one to stop.
        server = AppStart.startServer()
    }

    @Test
    fun followPostedElsewhereUpdatesTheItem() {
        val item = current()
        // All values are strings; with status "1" the item becomes collected, as the asserts
        // expect.
        LiveEventBus.get<HashMap<String, String>>("follow_video_event")
            .post(hashMapOf("bookId" to item.bookId, "chapterId" to item.chapterId.toString(), "status" to "1"))
        // Idling the main looper delivers the bus event before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(item.isCollected)
        assertEquals(R.mipmap.icon_video_subscribe_chosen, icon(R.id.iv_follow))
    }

    @Test
    fun completionOpensThePlayerWithTheClipsBookAndChapter() {
        val item = current()
        // Moving the clock past Player.DEFAULT_DURATION_MS plus a second lets the clip finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Player.DEFAULT_DURATION_MS + 1000))
        // the server's pushed link (polled meanwhile) may open its own drama too
        val opened = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .filter { it.component!!.className == VideoPlayEntryAct::class.java.name }
            .map { it.getIntExtra("bookId", 0) to it.getIntExtra("chapterId", 0) }.toList()
        // nextStartedActivity gives null once the queue is empty, which ends the sequence, so
        // opened holds every player launch as a bookId/chapterId pair; bookId is a String on the
        // item, hence toInt.
        assertTrue(opened.contains(item.bookId.toInt() to item.chapterId))
    }
}
