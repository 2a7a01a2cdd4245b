/*
 * Drives purchases through ChargeDialog in Robolectric against one StubBackend per class, and
 * checks what the app sends, stores and tells Play. The companion points ApiInject at the server's
 * port and wraps the OkHttp client so every request body lands in `sent`. It also registers a
 * TheRouter interceptor that hands out this class's pay service and TestUser. setUp signs in a
 * fresh account for each test, then buyFirstGood opens the dialog and taps the first good.
 * BillingClient.testPurchase decides whether the billing flow looks unpaid (null) or paid, and
 * tearDown clears it so the next test starts unpaid.
 */
package com.veldedor.joy.pay

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.channel.AppFeatureConfig
import app.constants.RatePrefs
import app.channel.UserDetail
import channel.ReportRegisterEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.jeremyliao.liveeventbus.LiveEventBus
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.veldedor.joy.R
import com.veldedor.joy.app.FlickShortApp
import com.veldedor.joy.bean.EpisodeInfoBean
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.db.FlickShortDatabaseManager
import com.veldedor.joy.db.entity.PayPurchaseInfo
import com.veldedor.joy.http.BackendTest
import com.veldedor.joy.inject.ApiInject
import com.veldedor.joy.inject.TokenSource
import com.veldedor.joy.model.AccountRepository
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.stubserver.StubBackend
import com.veldedor.joy.ui.adapter.GoodsAdapter
import com.veldedor.joy.ui.dialog.ChargeDialog
import com.veldedor.joy.util.ActivityStackManager
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The purchase job through ChargeDialog, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FlickShortApp::class)
class PurchaseTest {
    /** The signed-in user: refreshUserInfo reads the server's user detail, as SignInVM does. */
    class TestUser : IUserContract {
        /**
         * Starts null and is set only by refreshUserInfo; setUp resets it, and the paid tests wait
         * for it to turn non-null as the sign that the flow refreshed the user.
         */
        override var userInfo: UserDetail? = null
        override val userId get() = "u"
        override val vipInfo get() = userInfo?.vipInfo
        override fun isVip() = vipInfo?.isVip == true
        override fun isLoggedIn() = true
        override fun refreshUserInfo() {
            // Blocks on the server's user detail, so isVip reports whatever VIP state the server
            // holds after verification.
            userInfo = runBlocking { account.fetchUserDetail() }
            // Posted after userInfo is assigned, so observers of the event already see the new
            // detail.
            LiveEventBus.get<String>("refresh_user_info_success").post("")
        }
        override fun handleDeeplink(url: String) {}
        override fun onAdjustInit() {}
        override fun updateUserParams(params: Map<String?, String?>) {}
        override fun updateAdjustId(adId: String) {}
    }

    /**
     * Class-wide state shared by every test: one server, the repositories built on the recording
     * client, the token holder and the captured bodies.
     */
    companion object {
        /**
         * Nullable so the interceptor can tell whether this class is still running; stopBackend
         * sets it back to null.
         */
        private var server: StubBackend? = null
        private lateinit var account: AccountRepository
        private lateinit var shared: PublicShareModel
        private val tokens = BackendTest.Tokens()
        private val user = TestUser()
        /**
         * A copy-on-write list because the interceptor appends from OkHttp threads while the tests
         * read it on the test thread.
         */
        private val sent = CopyOnWriteArrayList<String>()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 lets the server take a free port; the seed file supplies the goods, prices
            // and users that the assertions expect.
            val started = StubBackend(0, Paths.get("stubs/com/veldedor/joy/stubserver/seed.json")).start().also { server = it }
            // Set before any client below is built, so every request goes to the chosen loopback
            // port.
            System.setProperty("joy.baseUrl", "http://127.0.0.1:${started.port()}/")
            ApiInject.tokenSource = tokens
            // The interceptor proceeds first and only then copies the request body into an okio
            // Buffer; a request without a body adds an empty string rather than being skipped.
            val client = ApiInject.provideOkHttpClient().newBuilder().addInterceptor { chain ->
                chain.proceed(chain.request()).also {
                    sent += Buffer().also { b -> chain.request().body?.writeTo(b) }.readUtf8()
                }
            }.build()
            val retrofit = ApiInject.provideRetrofit(client)
            account = AccountRepository(ApiInject.provideAccountApi(retrofit))
            shared = PublicShareModel(ApiInject.provideGlowApi(retrofit))
            // The lambda hands the pay service this test's PublicShareModel, so its calls also go
            // through the recording client.
            val service = GooglePayServiceImpl { shared }
            TheRouter.routerInject.addInterceptor(object : Interceptor {
                @Suppress("UNCHECKED_CAST")
                override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? = if (server == null) null else when (clazz) {
                    IGooglePayService::class.java -> service
                    IUserContract::class.java -> user
                    else -> null
                } as T?

                override fun initFlowTask(context: Context, digraph: Digraph) {}
            })
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
            // TheRouter keeps interceptors for the process: later test classes get the app's own services
            server = null
            ApiInject.tokenSource = TokenSource.None
        }
    }

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Gives the active network the internet capability, so code that checks connectivity sees
        // the device online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // Initialised before any test touches a DAO.
        FlickShortDatabaseManager.init(RuntimeEnvironment.getApplication())
        // A new account for each test; its token goes into `tokens`, which is ApiInject's token
        // source, so later requests run as that account, and `!!` fails setUp if the server
        // returns no token.
        tokens.token = runBlocking { account.fetchAccountInfo() }.token!!
        user.userInfo = null
        // Cleared after the account fetch, so `single` and `none` checks only see the test's own
        // requests.
        sent.clear()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Registers the activity with ActivityStackManager so code that looks up the current
        // activity finds it; tearDown reverses this.
        ActivityStackManager.getInstance().onActivityCreated(activity, null)
    }

    @After
    fun tearDown() {
        ActivityStackManager.getInstance().onActivityDestroyed(activity)
        // Without this reset, a paid purchase would carry over into the next test.
        BillingClient.testPurchase = null
    }

    /** Opens the charge dialog on the server's goods for episode 3 of drama 12 and taps the first good. */
    private fun buyFirstGood(): ChargeDialog {
        // The goods come from the server's charge detail; the episode is chapter 3 of book "12",
        // which the stored token row later echoes.
        val dialog = ChargeDialog.newInstance(runBlocking { shared.getChargeDetail() }, EpisodeInfoBean(bookId = "12", chapterId = 3), null)
        dialog.show(activity.supportFragmentManager, "charge")
        // Idling runs the fragment transaction so the dialog's views exist.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.getBinding().ryGoodList
        // waitFor pumps until the first row has been laid out and can be clicked.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        // Pins the server's order, so position 0 is the weekly good, vip_week.
        assertEquals(listOf("Weekly VIP", "Yearly VIP"), (0..1).map { (list.adapter as GoodsAdapter).getItem(it)!!.name })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return dialog
    }

    /**
     * Each pass advances the main looper's clock by 100 ms and sleeps 10 ms of real time so HTTP
     * threads can answer; after 10 s of wall time it fails with "timed out", e.g. a condition met
     * on the third pass has moved the fake clock 300 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    @Test
    fun unpaidFlowIsReportedAsUserCancelAndNotCharged() {
        val dialog = buyFirstGood()
        // With no test purchase the billing flow ends unpaid, and the app reports it as a cancel.
        waitFor { sent.any { "cancelType" in it } }
        // Exactly one cancel report, with cancelType 1; no productToken means no verification was
        // sent.
        assertTrue(sent.single { "cancelType" in it }.contains("\"cancelType\":1"))
        assertTrue(sent.none { "productToken" in it })
        assertTrue(dialog.isAdded)
        // The loading dialog is gone while the charge dialog stays open.
        assertNull(activity.supportFragmentManager.findFragmentByTag("loading"))
        assertEquals(false, runBlocking { account.fetchUserDetail() }.vipInfo?.isVip)
    }

    @Test
    fun paidPurchaseIsVerifiedByTheServerAndTheTokenDropped() {
        // googlePayApiConsume false leaves consumption to the server.
        RatePrefs.saveFeatureConfig(AppFeatureConfig(googlePayApiConsume = false))
        BillingClient.testPurchase = Purchase("""{"productId":"vip_week","purchaseToken":"tok1","acknowledged":false}""", "")
        val dao = FlickShortDatabaseManager.getInstance()
        var rows: List<PayPurchaseInfo>? = null
        LiveEventBus.get<ReportRegisterEvent>("report_register_event").observeForever {
            rows = dao.getPayPurchaseTokenDao().getItemByPurchaseToken("tok1")
        }
        var unlocked: Boolean? = null
        LiveEventBus.get<Boolean>("refresh_unlock_status").observeForever { unlocked = it }
        val dialog = buyFirstGood()
        // Three signs of the paid path: the user was refreshed, the dialog was dismissed and an
        // unlock status was posted.
        waitFor { user.userInfo != null && !dialog.isAdded && unlocked != null }
        val row = rows!!.single()
        // The saved row ties the Play product to the server's good "1", book 12, chapter 3 and
        // temp id "7".
        assertEquals(listOf("vip_week", "1", 12, 3, "7"), listOf(row.storeId, row.goodsId, row.bookId, row.chapterId, row.tempId))
        assertEquals(true, user.isVip())
        // The price is sent in millionths: USD 4.99 × 1,000,000 = 4990000.
        assertTrue(sent.single { "productToken" in it }.contains("\"priceAmount\":\"4990000\""))
        // Once the server has verified the purchase, the token row is deleted.
        assertTrue(dao.getPayPurchaseTokenDao().getItemByPurchaseToken("tok1").isEmpty())
        // The product's price info is cached with its currency as the country code.
        assertEquals("USD", dao.getGoodDetailDao().getProductPriceInfo("vip_week").countryCode)
        assertEquals(true, unlocked)
        // the config leaves consuming to the server: Play is only told of it
        assertEquals(true, BillingClient.testPurchase?.isAcknowledged)
    }

    @Test
    fun paidPurchaseIsConsumedWhenTheConfigSaysSo() {
        // With consuming switched on, the purchase should be used up rather than only
        // acknowledged.
        RatePrefs.saveFeatureConfig(AppFeatureConfig(googlePayApiConsume = true))
        BillingClient.testPurchase = Purchase("""{"productId":"vip_week","purchaseToken":"tok2","acknowledged":false}""", "")
        val dialog = buyFirstGood()
        waitFor { user.userInfo != null && !dialog.isAdded }
        // Consuming clears BillingClient.testPurchase, whereas acknowledging in the previous test
        // kept it with isAcknowledged true.
        assertNull(BillingClient.testPurchase)
    }
}
