/*
 * Drives the drama pager view under Robolectric against a local media server. One test runs the
 * first episode past its end and expects the second page to play. The other aims at a closed port
 * and expects the error layer, then a retry by tap. screen builds a fresh activity and view for
 * each test, calls collects listener events, and serve keeps the last server so tearDown can stop
 * it.
 */
package com.veldedor.joy.ui.widget

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.playerkit.player.player.Player
import com.veldedor.joy.R
import com.bytedance.playerkit.player.player.playback.VideoView
import com.veldedor.joy.bean.DramaVideoItem
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.bean.EpisodeItemBean
import com.veldedor.joy.start.AppStart
import com.veldedor.joy.stubserver.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DramaVideoScreenViewTest {
    /**
     * Only pause, start, stopped and next are recorded, in the order they arrive, so assertions
     * compare the exact sequence.
     */
    private val calls = ArrayList<String>()
    private val listener = object : DramaVideoScreenView.DramaScreenListener {
        override fun onProgress(position: Int, item: EpisodeItemBean, videoInfo: EpisodeInfoBean) {}
        override fun onFirstFrame() {}
        override fun onComplete() {}
        override fun onPause() { calls.add("pause") }
        override fun onResume() {}
        override fun onStart() { calls.add("start") }
        override fun onStopped() { calls.add("stopped") }
        override fun onNextEpisode() { calls.add("next") }
    }

    private fun episode(url: String, no: Int) = DramaVideoItem(url, "", emptyList()).apply {
        item = EpisodeItemBean(chapterId = no, episodeNumber = no)
        videoInfo = EpisodeInfoBean()
    }

    /**
     * The listener is set before the items, so callbacks raised while the first item loads reach
     * calls; idling the main looper then runs what setItems posted.
     */
    private fun screen(vararg items: DramaVideoItem): DramaVideoScreenView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = DramaVideoScreenView(activity)
        activity.setContentView(view)
        view.setOnPlayBackListener(listener)
        view.setItems(items.toList())
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    private var server: StubBackend? = null
    private fun serve(port: Int) = AppStart.startServer(port).also { server = it }
    private fun media(port: Int, no: Int) = "http://127.0.0.1:$port/media/14/$no.mp4"

    @After
    fun tearDown() { server?.stop() }

    @Test
    fun finishedEpisodeMovesToTheNextPageAndPlaysIt() {
        val port = serve(0).port()
        val view = screen(episode(media(port, 1), 1), episode(media(port, 2), 2))
        assertTrue(AppStart.pumpUntil { calls == listOf("start") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Player.DEFAULT_DURATION_MS + 1000))
        assertEquals(1, view.currentItem)
        assertTrue(AppStart.pumpUntil { calls == listOf("start", "next", "start") })
        // The player's own data source must switch too, not only the page index.
        assertEquals(media(port, 2), view.getController().player()!!.dataSource.url)
    }

    @Test
    fun unreachableServerShowsTheErrorLayerAndATapRetriesOnceItIsBack() {
        // Binding port 0 and closing the socket at once leaves a free port with nothing listening,
        // so the first load is refused; serve later reuses that port for the retry.
        val port = ServerSocket(0).use { it.localPort }
        val view = screen(episode(media(port, 1), 1))
        val layer = view.currentItemView!!.findViewById<VideoView>(R.id.video_view).layerHost().findLayer("drama_error_info")!!
        assertTrue(AppStart.pumpUntil { layer.isShowing })
        assertTrue(layer.view()!!.findViewById<TextView>(R.id.tv_error_msg).text.contains("Connection refused"))
        // A failed load raises none of the recorded callbacks.
        assertEquals(emptyList<String>(), calls)
        // the server is back: a tap on the error plays the same source again
        serve(port)
        layer.view()!!.performClick()
        assertTrue(AppStart.pumpUntil { calls == listOf("start") })
        assertFalse(layer.isShowing)
    }
}
