package com.veldedor.joy.ui.widget

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.playerkit.player.player.Player
import com.veldedor.joy.R
import com.bytedance.playerkit.player.player.playback.VideoView
import com.veldedor.joy.bean.DramaVideoItem
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.bean.EpisodeItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DramaVideoScreenViewTest {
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

    private fun screen(vararg items: DramaVideoItem): DramaVideoScreenView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = DramaVideoScreenView(activity)
        activity.setContentView(view)
        view.setOnPlayBackListener(listener)
        view.setItems(items.toList())
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun finishedEpisodeMovesToTheNextPageAndPlaysIt() {
        val view = screen(episode("https://cdn.test/1.mp4", 1), episode("https://cdn.test/2.mp4", 2))
        assertEquals(listOf("start"), calls)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Player.DEFAULT_DURATION_MS + 1000))
        assertEquals(1, view.currentItem)
        assertEquals(listOf("start", "next", "start"), calls)
        assertEquals("https://cdn.test/2.mp4", view.getController().player()!!.dataSource.url)
    }

    @Test
    fun unplayableUrlShowsTheErrorLayerAndATapRetries() {
        val file = File.createTempFile("episode", ".mp4").apply { delete() }
        val view = screen(episode("file://${file.absolutePath}", 1))
        val layer = view.currentItemView!!.findViewById<VideoView>(R.id.video_view).layerHost().findLayer("drama_error_info")!!
        assertTrue(layer.isShowing)
        assertEquals(emptyList<String>(), calls)
        // the media is there now: a tap on the error plays the same source again
        file.writeText("")
        layer.view()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(layer.isShowing)
        assertEquals(listOf("start"), calls)
        file.delete()
    }
}
