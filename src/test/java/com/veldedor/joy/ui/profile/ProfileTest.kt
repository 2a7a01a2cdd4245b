/*
 * Opens the Profile tab and the VIP page in Robolectric's native graphics mode, with a StubBackend
 * started before and stopped after each test. openProfile, also used by the settings tests,
 * launches past the agreement, selects the Profile tab and waits for the user detail and the
 * recommended list; draw saves a window as a PNG under target. The tests compare the guest's id,
 * name, VIP state and recommendations with the seed. They then tap a good on the VIP page and
 * check that, with no payment, a fresh user detail is still not VIP.
 */
package com.veldedor.joy.ui.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldedor.joy.R
import com.veldedor.joy.db.FlickShortDatabaseManager
import com.veldedor.joy.manager.UserManager
import com.veldedor.joy.start.AppStart
import com.veldedor.joy.stubserver.StubBackend
import com.veldedor.joy.ui.activity.AppMainContainerAct
import com.veldedor.joy.ui.activity.ProfileMemberActivity
import com.veldedor.joy.ui.adapter.MemberBookAdapter
import com.veldedor.joy.ui.fragment.UserProfileDisplayFrag
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/** The Profile tab and the VIP page, from the launcher, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    private lateinit var server: StubBackend

    @After
    fun tearDown() {
        server.stop()
    }

    @Before
    fun setUp() {
        server = AppStart.startServer()
    }

    @Test
    fun profileTabShowsTheGuestAndTheServersRecommendedItems() {
        val (main, frag) = openProfile()
        val id = UserManager.userId
        // An empty id would let the name check below pass against a bare "Guest ".
        assertTrue(id.isNotEmpty())
        assertEquals("ID: $id", frag.binding.tvUserId.text.toString())
        assertEquals("Guest $id", frag.binding.tvNickName.text.toString())
        assertEquals("Not VIP yet: join for ad-free dramas",
            frag.binding.memberEntranceLayout.root.findViewById<TextView>(R.id.tv_vip_state).text.toString())
        // the server recommends the dramas the guest does not follow, most collected first
        assertEquals(listOf("The Heir Returns", "Contract Bride", "Second Chance Summer", "Night Shift", "Kitchen Kings"),
            recommended(frag).items.map { it.bookName })
        draw(main.window.decorView, "profile-tab")
    }

    @Test
    fun vipPageListsTheServersGoodsAndAnUnpaidPurchaseLeavesTheUserNotVip() {
        val (_, frag) = openProfile()
        frag.binding.memberEntranceLayout.root.performClick()
        val vip = AppStart.followNextActivity() as ProfileMemberActivity
        // Both lists must be filled before the goods are read and tapped.
        assertTrue(AppStart.pumpUntil { vip.goodsAdapter.itemCount > 0 && vip.bookAdapter.itemCount > 0 })
        // Each good is shown as name, price unit and price.
        assertEquals(listOf("Weekly VIP USD 4.99", "Yearly VIP USD 49.99"), vip.goodsAdapter.items.map { "${it.name} ${it.priceUnit} ${it.price}" })
        draw(vip.window.decorView, "vip-page")

        // The active network gets the internet capability before the tap, so the purchase path
        // sees a connected network.
        val cm = vip.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val list = vip.binding.memberRecyclerView
        // Position 2 of the member list is the good whose price is looked up below as "vip_year".
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // the Play Billing flow was prepared for the tapped good (its price cached just before the launch)
        val prices = FlickShortDatabaseManager.getInstance().getGoodDetailDao()
        // getProductPriceInfo may throw before the row exists; runCatching turns that into null so
        // the pump keeps waiting.
        assertTrue(AppStart.pumpUntil { runCatching { prices.getProductPriceInfo("vip_year") }.getOrNull() != null })
        // A condition that is never true pumps the full 1000 ms so pending work can run.
        AppStart.pumpUntil(1_000) { false }
        // unpaid: the server's user detail, fetched again, is still not VIP
        UserManager.setUserInfo(null)
        UserManager.refreshUserInfo()
        assertTrue(AppStart.pumpUntil { UserManager.userInfo != null })
        assertFalse(UserManager.isVip())
    }

    companion object {
        /** Draws a window (an activity's or a dialog's) to target/<name>.png. */
        fun draw(root: View, name: String) {
            // The view must already be laid out: createBitmap throws on a zero width or height.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and a rerun overwrites the file.
            File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        /** The launcher run to the main screen, then its Profile tab once the user and the items are in. */
        fun openProfile(): Pair<AppMainContainerAct, UserProfileDisplayFrag> {
            val main = AppStart.launch(agree = true) as AppMainContainerAct
            // Index 3 is the Profile tab.
            main.selectTab(3)
            val frag = main.supportFragmentManager.fragments.filterIsInstance<UserProfileDisplayFrag>().single()
            // Both conditions, so every test starts with the user and at least one recommendation.
            assertTrue(AppStart.pumpUntil { UserManager.userInfo != null && recommended(frag).itemCount > 0 })
            return main to frag
        }

        /**
         * The list is found by id under the fragment's root, and its adapter is cast to
         * MemberBookAdapter.
         */
        private fun recommended(frag: UserProfileDisplayFrag) =
            frag.binding.root.findViewById<RecyclerView>(R.id.rv_recommend).adapter as MemberBookAdapter
    }
}
