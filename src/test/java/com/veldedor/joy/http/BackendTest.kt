/*
 * Runs the app's repositories against StubBackend, started from a seed JSON on port 0 so that a
 * free port is chosen and read back by port(). The base URL system property points at that port,
 * and the Retrofit client is built through the same ApiInject providers the app uses. Tokens is
 * the TokenSource the HTTP stack reads the auth token and common headers from; on a rejected token
 * it runs the replaceable refresh function and records which token expired. setUp logs in as a
 * guest so that each test starts with a token, and tearDown stops the server and puts
 * TokenSource.None back.
 */
package com.veldedor.joy.http

import com.veldedor.joy.http.error.HttpException
import com.veldedor.joy.http.error.ServerException
import com.veldedor.joy.inject.ApiInject
import com.veldedor.joy.inject.TokenSource
import com.veldedor.joy.model.AccountRepository
import com.veldedor.joy.model.EpisodeRepository
import com.veldedor.joy.model.HomeModel
import com.veldedor.joy.model.PublicShareModel
import com.veldedor.joy.stubserver.StubBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import java.nio.file.Paths

/** The repositories against the replacement backend on a free loopback port. */
class BackendTest {
    private lateinit var server: StubBackend
    private val tokens = Tokens()
    private lateinit var account: AccountRepository
    private lateinit var shared: PublicShareModel
    private lateinit var episodes: EpisodeRepository
    private lateinit var home: HomeModel

    class Tokens : TokenSource {
        var token = ""
        /**
         * Returns an empty token until a test supplies its own refresh rule.
         */
        var refresh: (String) -> String = { "" }
        val refreshed = mutableListOf<String>()
        override fun token() = token
        override fun headers() = mapOf("platform" to "android", "app" to "com.veldedor.joy")
        override fun refresh(expired: String): String {
            refreshed += expired
            // The refreshed token becomes the current one, so the repeated call and every later
            // call use it.
            return refresh.invoke(expired).also { token = it }
        }
    }

    @Before
    fun setUp() {
        server = StubBackend(0, Paths.get("stubs/com/veldedor/joy/stubserver/seed.json")).start()
        // Both the address and the token source are set before provideOkHttpClient and
        // provideRetrofit are called below.
        System.setProperty("joy.baseUrl", "http://127.0.0.1:${server.port()}/")
        ApiInject.tokenSource = tokens
        val retrofit = ApiInject.provideRetrofit(ApiInject.provideOkHttpClient())
        account = AccountRepository(ApiInject.provideAccountApi(retrofit))
        shared = PublicShareModel(ApiInject.provideGlowApi(retrofit))
        episodes = EpisodeRepository(ApiInject.provideDramaApi(retrofit))
        home = HomeModel(ApiInject.provideHomeApi(retrofit))
        tokens.token = runBlocking { account.fetchAccountInfo() }.token!!
    }

    @After
    fun tearDown() {
        server.stop()
        ApiInject.tokenSource = TokenSource.None
    }

    @Test
    fun guestLoginThenUserDetail() = runBlocking {
        val login = account.fetchAccountInfo()
        tokens.token = login.token!!
        assertEquals(2500, login.delay)
        assertEquals(login.userId, account.fetchUserDetail().userId)
        assertEquals(false, account.fetchUserDetail().vipInfo?.isVip)
    }

    @Test
    fun homeChannelsPageByToken() = runBlocking {
        val tabs = home.fetchTabs()
        assertEquals(listOf("Popular", "Romance"), tabs.tabs.map { it.labelName })
        // The second tab's first label key picks the channel, and its last section is the feed
        // that continues by recId.
        val labelId = tabs.tabs[1].labelKeys!!.first().labelId
        val sections = home.fetchChannel(labelId, 1, false)
        assertEquals(listOf(302, 311), sections.map { it.style })
        val feed = sections.last()
        assertEquals(listOf("14", "12"), feed.bookList.map { it.bookId })
        // Page 2 for that recId holds a single section with book 15, and its recId comes back
        // empty.
        val more = home.fetchMore(feed.recId, 2, false).single()
        assertEquals(listOf("15"), more.bookList.map { it.bookId })
        assertEquals("", more.recId)
    }

    @Test
    fun episodeDetailByChapterAndByOrder() = runBlocking {
        val info = episodes.fetchEpisodeInfo(hashMapOf("KF3ZfE" to 1, "aLvyvZ" to false, "bqzfA8" to 11, "Fv03H5" to 1102, "page" to 1))!!
        assertEquals(1102, info.currentChapterInfo.chapterId)
        assertEquals(3, info.chapterList.size)
        assertTrue(info.getPlayUrl().endsWith("/media/11/2.mp4"))
        // This request asks by order instead of by chapter id and gets two chapters, 1102 and
        // 1103, the current one with an English subtitle.
        val byOrder = episodes.fetchEpisodeInfo(hashMapOf("KF3ZfE" to 2, "aLvyvZ" to true, "bqzfA8" to 11, "Hrs7DD" to 2, "xY96zd" to 5, "page" to 1))!!
        assertEquals(listOf(1102, 1103), byOrder.chapterList.map { it.chapterId })
        assertEquals(listOf("English"), byOrder.currentChapterInfo.subtitleList.map { it.language })
    }

    @Test
    fun myListKeepsFollowsRecordsAndPlayTime() = runBlocking {
        shared.uploadRecord(mapOf("KF3ZfE" to 2, "bqzfA8" to 12, "Fv03H5" to 1201, "WdiA1z" to 1))
        shared.uploadRecord(mapOf("KF3ZfE" to 1, "bqzfA8" to 11, "Fv03H5" to 1102, "NOfVQa" to "x", "LCeQpm" to "EP 2", "kOXBU7" to 30, "Hrs7DD" to 2))
        // The two uploads feed three later reads: the feed list, the history list and the play
        // time; book 12's detail then reports it as collected.
        assertEquals(listOf("12"), shared.fetchFeed(2, 1)!!.getBooks()!!.map { it.bookId })
        val history = shared.fetchBooks(1, 1)!!.single()
        assertEquals("11" to "1102", history.bookId to history.chapterId)
        assertEquals(30L, account.fetchUserDetail().watchSeconds)
        val detail = episodes.fetchEpisodeInfo(hashMapOf("KF3ZfE" to 1, "bqzfA8" to 12, "Fv03H5" to 0, "page" to 1))!!
        assertTrue(detail.isCollect)
    }

    @Test
    fun chargeGoodsAndRechargeMakeVip() = runBlocking {
        val goods = shared.getChargeDetail()
        assertEquals(listOf("vip_week", "vip_year"), goods.subscribeGoods.map { it.storeId })
        shared.recharge(hashMapOf("productToken" to "t1", "productId" to "vip_week", "goodsId" to 1))
        // The purchase is read back both as the bought goods id on the goods list and as seven VIP
        // days on the user.
        assertEquals(1, shared.getChargeDetail().buyGoodsId)
        assertEquals(7, account.fetchUserDetail().vipInfo?.vipDays)
    }

    @Test
    fun adStrategyKeepsTheDefaultsOfKeysTheServerLeavesOut() = runBlocking {
        val config = shared.fetchAdStrategy()
        assertEquals(3, config.insertQuitDramaNum)
        // the seed sends neither the simulated-payment flag nor the pause interstitial's count
        assertTrue(config.isShowModel)
        assertEquals(1, config.insertRewardVideoNum)
    }

    @Test
    fun errorEnvelopeReachesCallerAsServerException() = runBlocking {
        try {
            episodes.fetchEpisodeInfo(hashMapOf("KF3ZfE" to 1, "bqzfA8" to 999, "Fv03H5" to 0, "page" to 1))
            fail("no exception")
        } catch (e: HttpException.ResponseThrowable) {
            // The server's error code and message travel as a ServerException cause inside
            // ResponseThrowable, with the message also on msg.
            assertEquals(600, (e.cause as ServerException).code)
            assertEquals("drama is gone", e.msg)
        }
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        // SignInVM.fetchToken's rule: refresh, and on -102 log in as a guest
        tokens.refresh = { auth ->
            val r = account.refreshAuthToken(auth)
            if (r?.code == -102) account.fetchAccountInfoSync()?.data?.token ?: "" else r?.data?.token ?: ""
        }
        // The server never issued "stale", so the first call is rejected, refresh runs once with
        // it, and the call succeeds on the new token.
        tokens.token = "stale"
        assertTrue(account.fetchUserDetail().userId.isNotEmpty())
        assertEquals(listOf("stale"), tokens.refreshed)
        val old = tokens.token
        // Refreshing the same token a second time returns -102 instead of 0, the code that the
        // rule above answers with a guest login.
        assertEquals(0, account.refreshAuthToken(old)!!.code)
        assertEquals(-102, account.refreshAuthToken(old)!!.code)
    }
}
