/*
 * Starts the app from its launcher intent through AppStart against a StubBackend and checks guest
 * sign-in, the main screen, routing and token refresh. Most tests start a server on a free port,
 * answer the privacy agreement and follow the next started activity, and tearDown stops whichever
 * server a test stored. One test brings its server up only after the launcher has started, on a
 * port it picked beforehand. The last test uses a JDK HttpServer to shape the refresh answer.
 */
package com.veldedor.joy.start

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.veldedor.joy.manager.UserManager
import com.veldedor.joy.stubserver.StubBackend
import com.veldedor.joy.ui.activity.AppMainContainerAct
import com.veldedor.joy.ui.activity.VideoPlayEntryAct
import com.veldedor.joy.pay.IGooglePayService
import com.veldedor.joy.contract.IUserContract
import com.therouter.TheRouter
import com.veldedor.joy.ui.vm.MainCoreVM
import com.veldedor.joy.ui.vm.SignInVM
import com.veldedor.joy.inject.ApiInject
import com.veldedor.joy.model.AccountRepository
import com.veldedor.joy.model.PublicShareModel
import app.constants.UrlPaths
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

/** The app from its launcher against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * Stays null when a test starts no StubBackend, as in the last test, which stops its own
     * HttpServer; tearDown then does nothing.
     */
    private var server: StubBackend? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun launcherSignsInAsGuestAndOpensTheMainScreen() {
        server = AppStart.startServer()
        val main = AppStart.launch(agree = true) as AppMainContainerAct
        assertTrue(UserManager.isLoggedIn())
        // Four bottom tabs, with the first one selected on start.
        assertEquals(4, main.binding.bottomTabLayout.childCount)
        assertTrue(main.binding.bottomTabLayout.getChildAt(0).isSelected)
        // the view models come from the hand-written Hilt component through the activity's factory
        assertTrue(main.viewModel is MainCoreVM)
        // Resolving SignInVM through the activity's default factory shows that view model can be
        // provided there too.
        assertNotNull(ViewModelProvider(main)[SignInVM::class.java])
    }

    @Test
    fun routesAndServicesAreRegisteredAsTheRouterPluginWould() {
        server = AppStart.startServer()
        val main = AppStart.launch(agree = true)!!
        // The route takes its ids as ints; followNextActivity then builds the activity that
        // navigation started.
        TheRouter.build("/watchplaylet/main").withInt("bookId", 11).withInt("chapterId", 1101).navigation(main)
        val player = AppStart.followNextActivity() as VideoPlayEntryAct
        assertEquals(11, player.bookId)
        assertEquals(1101, player.chapterId)
        // The player's injected contract is the same instance TheRouter returns.
        assertSame(TheRouter.get(IUserContract::class.java), player.userContract)
        assertNotNull(player.userContract)
        assertNotNull(player.adContract)
        assertNotNull(TheRouter.get(IGooglePayService::class.java))
    }

    @Test
    fun declineLeavesWithoutSigningIn() {
        server = AppStart.startServer()
        val launcher = AppStart.startLauncher(agree = false)
        // Declining finishes the launcher, and no activity follows within 500 ms.
        assertTrue(launcher.isFinishing)
        assertNull(AppStart.followNextActivity(timeoutMs = 500))
        assertTrue(!UserManager.isLoggedIn())
    }

    @Test
    fun signInIsRetriedUntilTheServerAnswers() {
        // Binding port 0 yields a free port, and closing the socket leaves nothing listening there
        // until the StubBackend starts on it, so sign-in fails until then.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("joy.baseUrl", "http://127.0.0.1:$port/")
        AppStart.startLauncher(agree = true)
        // One second without a main screen shows that sign-in cannot finish without the server.
        assertNull(AppStart.followNextActivity(timeoutMs = 1_000))
        server = StubBackend(port, java.nio.file.Paths.get(AppStart.SEED)).start()
        // Advancing the fake clock 3 s lets a retry scheduled on the main looper fire now that the
        // server is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(AppStart.followNextActivity() is AppMainContainerAct)
        assertTrue(UserManager.isLoggedIn())
    }

    @Test
    fun aRefreshWithoutATokenGivesTheGuestLoginsToken() {
        // the refresh answers without a token; the guest login gives "guest-2"
        val backend = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The refresh path answers code 0 with no data; every other path answers with token
        // "guest-2".
        backend.createContext("/") { ex ->
            val out = (if (ex.requestURI.path == UrlPaths.refreshTokenPath) """{"code":0,"msg":"ok"}"""
                else """{"code":0,"msg":"ok","data":{"token":"guest-2"}}""").toByteArray()
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        backend.start()
        try {
            System.setProperty("joy.baseUrl", "http://127.0.0.1:${backend.address.port}/")
            // Built after the base URL points at this server.
            val retrofit = ApiInject.provideRetrofit(ApiInject.provideOkHttpClient())
            val signIn = SignInVM(PublicShareModel(ApiInject.provideGlowApi(retrofit)), AccountRepository(ApiInject.provideAccountApi(retrofit)))
            // A refresh with a stale token yields no token, so the result is the guest login's
            // "guest-2", which UserManager also holds.
            assertEquals("guest-2", signIn.fetchToken("stale"))
            assertEquals("guest-2", UserManager.token())
        } finally {
            backend.stop(0)
        }
    }
}
