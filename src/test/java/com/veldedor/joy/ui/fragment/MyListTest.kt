/*
 * Checks the My List tab and the history screen against a StubBackend, each test starting its own
 * server and launching the app. model reaches the app's PublicShareModel through a Hilt entry
 * point. follow and watch use it to post records straight to the server, so data is in place
 * before the tab loads. seedOf25Dramas writes a larger seed for the paging tests. pump moves the
 * main looper clock 100 ms per round while waiting, and texts reads only visible text, so its
 * lists match what a user sees.
 */
package com.veldedor.joy.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldedor.joy.R
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.pay.GooglePayServiceImpl
import com.veldedor.joy.start.AppStart
import com.veldedor.joy.stubserver.StubBackend
import com.veldedor.joy.ui.activity.AppMainContainerAct
import com.veldedor.joy.ui.activity.UserInfoGatherAct
import com.veldedor.joy.ui.activity.VideoPlayEntryAct
import com.veldedor.joy.ui.adapter.MyListChannelCategoryAdaptor
import com.veldedor.joy.ui.adapter.UserViewHistoryAdaptor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The My List tab and the history screen against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyListTest {
    /**
     * Nullable so tearDown skips stopping when no server was started; tests that restart the
     * server replace this field.
     */
    private var server: StubBackend? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    /**
     * Taken from the app's own Hilt component, so records go out with the same user as the UI.
     */
    private fun model(): PublicShareModel = EntryPointAccessors.fromApplication(
        RuntimeEnvironment.getApplication(), GooglePayServiceImpl.CommonModelProviderEntryPoint::class.java).commonModel()

    /**
     * runBlocking returns only after the upload is done, so the record is on the server before the
     * tab is asked to load.
     */
    private fun follow(bookId: String) = runBlocking { model().uploadRecord(mapOf("KF3ZfE" to 2, "bqzfA8" to bookId, "WdiA1z" to 1)) }

    /**
     * Like follow but also passes a chapter id; it too blocks until the upload completes.
     */
    private fun watch(bookId: String, chapterId: Int) = runBlocking { model().uploadRecord(mapOf("KF3ZfE" to 1, "bqzfA8" to bookId, "Fv03H5" to chapterId, "kOXBU7" to 5)) }

    /** The seed with 20 more dramas, 25 in all, and its dramas. */
    private fun seedOf25Dramas(): Pair<File, JsonArray> {
        // The shared seed at AppStart.SEED is parsed with Gson and edited in memory.
        val seed = JsonParser.parseString(File(AppStart.SEED).readText()).asJsonObject
        val dramas = seed.getAsJsonArray("dramas")
        // Each added drama is a deep copy of the seed's third drama (index 2) with ids "91" to
        // "920" and names "Drama 1" to "Drama 20"; copies keep that drama's episodes, so they
        // share its first episode id.
        for (i in 1..20) dramas.add(dramas[2].deepCopy().asJsonObject.apply { addProperty("id", "9$i"); addProperty("name", "Drama $i") })
        // The temp file is removed when the JVM exits; the returned array is the seed's own dramas
        // list, now 25 entries, used to follow or watch every drama.
        return File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) } to dramas
    }

    /** Runs the main looper with its clock moving (the refresh layout animates), until [done]. */
    private fun pump(done: () -> Boolean) = AppStart.pumpUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Flattens the tree in pre-order, root first, hidden views included, so a view can be picked
     * by id and isShown.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> = when {
        // Hidden subtrees are dropped before descending, so a gone section adds no text.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun myListTabShowsTheWatchedAndFollowedDramasAndReloadsOnTheEvent() {
        server = AppStart.startServer()
        val main = AppStart.launch(agree = true) as AppMainContainerAct
        // single() needs exactly one UserStationLibraryFrag among the main screen's fragments.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<UserStationLibraryFrag>().single()
        // the tab loaded with the main screen; the user comes to it a while later
        pump { tab.viewModel.myListResult.value != null }
        // A second of clock lets the first load finish before the server data changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Book 12 is followed and book 11 watched at chapter 1102 after that load, so only a
        // reload when the tab shows can bring them.
        follow("12")
        watch("11", 1102)
        // Index 2 is the My List tab.
        main.selectTab(2)
        // the tab reloads as it shows
        val shown = listOf("History", "More", "The Heir Returns", "EP 2", "More", "My List", "More", "EP 1", "Contract Bride", "2 EPs", "No More Data")
        // This pump's result is not asserted; the assertEquals below reports the full list on a
        // mismatch.
        pump { texts(tab.requireView()) == shown }
        assertEquals(shown, texts(tab.requireView()))
        // the refresh event reloads the tab: a drama followed meanwhile shows up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Book 14 is followed after the tab is shown, so only the event can bring it in.
        follow("14")
        LiveEventBus.get<Int>("event_my_list_need_refresh_data").post(1)
        assertTrue(pump { "Second Chance Summer" in texts(tab.requireView()) })
    }

    @Test
    fun historyScreenLoadMoreAppendsTheNextPage() {
        // 25 dramas watched: more than a page (20) of history
        val (seedFile, dramas) = seedOf25Dramas()
        // The server runs on the larger seed, and its reported port goes into "joy.baseUrl" before
        // launch so the app talks to it.
        server = StubBackend(0, seedFile.toPath()).start()
        System.setProperty("joy.baseUrl", "http://127.0.0.1:${server!!.port()}/")
        val main = AppStart.launch(agree = true) as AppMainContainerAct
        // Each of the 25 dramas is watched at its first episode, in seed order.
        dramas.forEach { watch(it.asJsonObject["id"].asString, it.asJsonObject["episodes"].asJsonArray[0].asJsonObject["id"].asInt) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.selectTab(2)
        val tab = main.supportFragmentManager.fragments.filterIsInstance<UserStationLibraryFrag>().single()
        // "Drama 20" is the last record posted; seeing it shows the tab loaded the new history.
        assertTrue(pump { "Drama 20" in texts(tab.requireView()) })
        // the history's "more" entry opens the history screen
        views(tab.requireView()).single { it.id == R.id.iv_history_more && it.isShown }.performClick()
        // followNextActivity returns the activity the click started.
        val history = AppStart.followNextActivity() as UserInfoGatherAct
        val adaptor = history.binding.recyclerView.adapter as UserViewHistoryAdaptor
        // The first page holds 20 items; load more must bring the other 5.
        assertTrue(pump { adaptor.items.size == 20 })
        history.binding.srRefresh.autoLoadMore()
        assertTrue(pump { adaptor.items.size == 25 })
        // 25 distinct ids show the second page repeated nothing from the first.
        assertEquals(25, adaptor.items.map { it.bookId }.distinct().size)
        assertEquals("The Heir Returns", adaptor.items.last().bookName)
        // a tap opens the player route with the book and chapter (the server's pushed link, polled
        // meanwhile, may have opened its own drama before)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes each pending launch, so the loop empties the queue and the
        // next launch seen comes from the tap.
        while (app.nextStartedActivity != null) Unit
        history.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(pump { app.peekNextStartedActivity() != null })
        val next = app.nextStartedActivity
        assertEquals(VideoPlayEntryAct::class.java.name, next.component!!.className)
        // Position 0 is "Drama 20": id "9" plus "20" gives 920, and 1301 is the first episode
        // copied from the seed drama.
        assertEquals(920, next.getIntExtra("bookId", 0))
        assertEquals(1301, next.getIntExtra("chapterId", 0))
    }

    @Test
    fun myListLoadMoreAfterAFailedOneAsksTheSamePage() {
        // 25 dramas followed: more than a page (20) of My List
        val (seedFile, dramas) = seedOf25Dramas()
        server = StubBackend(0, seedFile.toPath()).start()
        // The port is kept so the restarted server listens where the app's base URL still points.
        val port = server!!.port()
        System.setProperty("joy.baseUrl", "http://127.0.0.1:$port/")
        val main = AppStart.launch(agree = true) as AppMainContainerAct
        val tab = main.supportFragmentManager.fragments.filterIsInstance<UserStationLibraryFrag>().single()
        // The first load must finish before the follows are posted.
        pump { tab.viewModel.myListResult.value != null }
        dramas.forEach { follow(it.asJsonObject["id"].asString) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Kept so the pump can tell a new result from this one by identity.
        val before = tab.viewModel.myListResult.value
        main.selectTab(2)
        val shown = { (tab.binding.recyclerView.adapter as ConcatAdapter).adapters.filterIsInstance<MyListChannelCategoryAdaptor>().singleOrNull()?.items.orEmpty() }
        // 20 items is one full page of the 25.
        assertTrue(pump { tab.viewModel.myListResult.value !== before && shown().size == 20 })
        // the next page fails while the server is away
        server!!.stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tab.binding.srRefresh.autoLoadMore()
        // The failed page shows up as a value in errorLiveData.
        assertTrue(pump { tab.viewModel.errorLiveData.value != null })
        // back (as a new guest following the same dramas), the next load-more brings the page that failed
        server = StubBackend(port, seedFile.toPath()).start()
        // All 25 are followed again, so the restarted server holds the same list the first page
        // came from.
        dramas.forEach { follow(it.asJsonObject["id"].asString) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A second load more must ask for page two again, since the failed one did not move the
        // page on.
        tab.binding.srRefresh.autoLoadMore()
        assertTrue(pump { shown().size == 25 })
        // 25 items with "Drama 20" last means the 5 missing ones arrived after the first 20.
        assertEquals("Drama 20", shown().last().bookName)
    }
}
