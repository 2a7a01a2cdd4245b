/*
 * Opens the Home tab of the launched main screen on a 2000dp-tall screen, against a StubBackend
 * that openHome starts. openHome finds the home fragment and its first inner page by the "f0" tag
 * and pumps until that page's ConcatAdapter holds a ChannelGridAdapter; grid, texts, settle and
 * loadMore then read and drive that page. settle has to run before each load more or refresh so
 * the refresh layout is idle again. The tests check the seeded tabs and sections, grid paging, a
 * book tap, and where native ads go for guests and VIP users.
 */
package com.veldedor.joy.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import app.channel.BookItem
import app.channel.UserDetail
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tradplus.ads.mgr.TPAdMgr
import com.veldedor.joy.R
import com.veldedor.joy.manager.UserManager
import com.veldedor.joy.start.AppStart
import com.veldedor.joy.stubserver.StubBackend
import com.veldedor.joy.ui.activity.AppMainContainerAct
import com.veldedor.joy.ui.activity.VideoPlayEntryAct
import com.veldedor.joy.ui.adapter.ChannelGridAdapter
import com.veldedor.joy.ui.adapter.NativeAdItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Home tab from the launcher against the replacement backend (seed: "Popular" and "Romance"). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeTabTest {
    /**
     * Nullable so tearDown has nothing to stop when a test failed before openHome started a
     * server.
     */
    private var server: StubBackend? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun openHome(): HomeTabContentFlowFrag {
        server = AppStart.startServer()
        val main = AppStart.launch(agree = true) as AppMainContainerAct
        // The same "f0" tag finds the home fragment here and its first page in the child manager
        // below.
        val home = main.supportFragmentManager.findFragmentByTag("f0") as HomeEntryPageFrag
        // Set as a side effect inside the pump lambda, so the page returned is the one the
        // condition saw with a grid.
        lateinit var page: HomeTabContentFlowFrag
        assertTrue(AppStart.pumpUntil {
            (home.childFragmentManager.findFragmentByTag("f0") as? HomeTabContentFlowFrag)?.also { page = it }
                ?.let { grid(it) != null } == true
        })
        return page
    }

    /**
     * Null until the grid adapter has been added to the ConcatAdapter; with several, the first is
     * used.
     */
    private fun grid(page: HomeTabContentFlowFrag) =
        (page.getBinding().recyclerView.adapter as ConcatAdapter).adapters.filterIsInstance<ChannelGridAdapter>().firstOrNull()

    /**
     * Collects TextView texts depth first in layout order, hidden views included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each round moves the clock 300 ms so the refresh layout's animation runs until its state is
     * back to None.
     */
    private fun settle(page: HomeTabContentFlowFrag) =
        assertTrue(AppStart.pumpUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); page.getBinding().srRefresh.state == RefreshState.None })

    /**
     * size is a minimum: the pump stops once the grid holds that many items, ad items included.
     */
    private fun loadMore(page: HomeTabContentFlowFrag, size: Int) {
        settle(page)
        page.getBinding().srRefresh.autoLoadMore()
        assertTrue(AppStart.pumpUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); grid(page)!!.items.size >= size })
    }

    @Test
    fun homeTabShowsSectionsLoadsMoreAndOpensTheBook() {
        val page = openHome()
        val home = page.requireParentFragment() as HomeEntryPageFrag
        assertEquals(listOf("Popular", "Romance"), (0 until home.binding.tab.tabCount).map { home.binding.tab.getTabAt(it)!!.text.toString() })
        val shown = texts(page.getBinding().recyclerView)
        // shown.toString() is the failure message, listing every text found.
        assertTrue(shown.toString(), shown.containsAll(listOf("Hot Picks", "The Heir Returns", "Contract Bride", "New Releases", "More")))
        // "Popular" sorts by collections; the discover list comes two books a page, the next by the page token
        val first = grid(page)!!.items.map { (it as BookItem).bookId }
        // Four items means the first page of two plus the next page.
        loadMore(page, 4)
        val all = grid(page)!!.items.filterIsInstance<BookItem>().map { it.bookId }
        // The first page stays at the head; four distinct ids show the second page brought new
        // books.
        assertEquals(first, all.take(2))
        assertEquals(4, all.toSet().size)

        // findViewById takes the first book card in the list; the book it opens is checked by its
        // extras.
        page.getBinding().recyclerView.findViewById<View>(R.id.cl_book_detail).performClick()
        assertTrue(AppStart.pumpUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null })
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VideoPlayEntryAct::class.java.name, started.component!!.className)
        // 11 and 1101 are the seed's book and chapter for that first card.
        assertEquals(11, started.getIntExtra("bookId", 0))
        assertEquals(1101, started.getIntExtra("chapterId", 0))
    }

    @Test
    fun nativeAdFollowsEveryIntervalForGuestsAndNeverForVip() {
        // The placement config for "ad-native-home" is registered with the ad manager before
        // launch, so the home page can load that slot.
        TPAdMgr.setDefaultConfig("ad-native-home", """{"className":"com.tradplus.ads.taurusx.TaurusxNative","placementId":"p-home","name":"TaurusX"}""")
        val page = openHome()
        // The slot list must be loaded, and another second idled, before paging starts.
        assertTrue(AppStart.pumpUntil { page.getViewModel().adSlotList().value != null })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val guest = UserManager.userInfo!!
        // A copy of the guest with VipInfo(isVip = true) makes the user VIP locally; the next page
        // must then carry no ad item.
        UserManager.setUserInfo(guest.copy(vipInfo = UserDetail.VipInfo(isVip = true)))
        loadMore(page, 4)
        assertTrue(grid(page)!!.items.none { it is NativeAdItem })

        // With the guest restored, a refresh rebuilds the list, this time with ads.
        UserManager.setUserInfo(guest)
        settle(page)
        page.getBinding().srRefresh.autoRefresh()
        assertTrue(AppStart.pumpUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); grid(page)!!.items.any { it is NativeAdItem } })
        // seed: home ads on, interval 2
        assertEquals(listOf(false, false, true), grid(page)!!.items.map { it is NativeAdItem })
    }
}
