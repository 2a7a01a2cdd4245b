/*
 * Runs Settings and the screens it opens, each reached by clicks from the Profile tab that
 * ProfileTest.openProfile opens, against a StubBackend started before and stopped after each test.
 * openSettings taps the settings row and follows the activity it starts. The tests cover the cache
 * size and clearing it, a low rating sent with its text, account deletion through its confirm and
 * done dialogs, and the support screen's privacy page with the app's headers. Each test saves a
 * screenshot through ProfileTest.draw.
 */
package com.veldedor.joy.ui.profile

import android.view.View
import android.widget.TextView
import com.veldedor.joy.R
import com.veldedor.joy.app.FlickShortApp
import com.veldedor.joy.inject.ApiInject
import com.veldedor.joy.manager.UserManager
import com.veldedor.joy.start.AppStart
import com.veldedor.joy.stubserver.StubBackend
import com.veldedor.joy.ui.activity.AccountDeleteProcessAct
import com.veldedor.joy.ui.activity.AppSettingsHubAct
import com.veldedor.joy.ui.activity.SeriesStartAct
import com.veldedor.joy.ui.activity.SupportRequestAct
import com.veldedor.joy.ui.dialog.StarRatingDlg
import com.veldedor.joy.web.BrowserViewActivity
import app.constants.UrlPaths
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Settings and the screens it opens, from the Profile tab, against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    private lateinit var server: StubBackend

    @Before
    fun setUp() {
        server = AppStart.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun openSettings(): AppSettingsHubAct {
        val (_, profile) = ProfileTest.openProfile()
        profile.binding.llSetting.root.performClick()
        return AppStart.followNextActivity() as AppSettingsHubAct
    }

    /**
     * The size as shown, for example "2.0M" for two files of 1 MiB.
     */
    private fun cacheSize(settings: AppSettingsHubAct) = settings.binding.tvCacheSize.text.toString()

    @Test
    fun settingsShowTheCacheSizeAndClearingDropsTheCachedFiles() {
        val cache = RuntimeEnvironment.getApplication().cacheDir
        // One MiB at the cache root and one in a subdirectory make 2 MiB in all, shown as "2.0M".
        File(cache, "top.bin").writeBytes(ByteArray(1024 * 1024))
        File(cache, "sub").mkdirs()
        File(cache, "sub/kept.bin").writeBytes(ByteArray(1024 * 1024))
        val settings = openSettings()
        // The size is computed after the screen opens, so the pump waits for the text.
        assertTrue(AppStart.pumpUntil { cacheSize(settings) == "2.0M" })
        ProfileTest.draw(settings.window.decorView, "settings")
        // Clearing drops top.bin, but sub and its 1 MiB stay, leaving "1.0M".
        settings.binding.llClearCache.performClick()
        // CacheCleaner.clearCache deletes the cache's direct children: a directory that is not empty stays
        assertTrue(AppStart.pumpUntil { cacheSize(settings) == "1.0M" })
        assertFalse(File(cache, "top.bin").exists())
        assertTrue(File(cache, "sub/kept.bin").exists())
    }

    @Test
    fun aLowRatingWithItsTextReachesTheServer() {
        val settings = openSettings()
        settings.binding.llRatingRoot.performClick()
        // The result is not asserted; the cast below fails if no dialog was added under "rating".
        AppStart.pumpUntil { settings.supportFragmentManager.findFragmentByTag("rating") != null }
        val dialog = settings.supportFragmentManager.findFragmentByTag("rating") as StarRatingDlg
        val popup = dialog.getBinding()
        assertEquals("Do you enjoy Joy?", popup.tvRateTip.text.toString())
        // Submit stays hidden until stars are chosen.
        assertEquals(View.GONE, popup.btnSubmit.visibility)
        popup.rbStars.rating = 2f
        // up to three stars ask for a text before sending
        assertEquals(View.VISIBLE, popup.btnSubmit.visibility)
        // At two stars the dialog stays open, waiting for the text.
        assertTrue(dialog.isAdded)
        ProfileTest.draw(dialog.dialog!!.window!!.decorView, "rating-dialog")
        popup.etRate.setText("More romance please")
        popup.btnSubmit.performClick()
        // Submitting closes the dialog.
        assertTrue(AppStart.pumpUntil { !dialog.isAdded })
        val prefs = settings.getSharedPreferences("rate_prefs", 0)
        // The "rated" flag in "rate_prefs" must be set before the server is asked for the stored
        // rating.
        assertTrue(AppStart.pumpUntil { prefs.getBoolean("rated", false) })
        // Clearing the cached user makes the pump wait for a freshly fetched detail.
        UserManager.setUserInfo(null)
        UserManager.refreshUserInfo()
        assertTrue(AppStart.pumpUntil { UserManager.userInfo != null })
        // The server keeps the two stars as the text "2".
        assertEquals("2", UserManager.userInfo!!.ratingStar)
    }

    @Test
    fun accountDeletionEndsTheAccountOnTheServerAndSignsOut() {
        val settings = openSettings()
        // The token is saved so the server can be asked with it after deletion.
        val token = UserManager.token()
        settings.binding.llDelAccount.performClick()
        val delete = AppStart.followNextActivity() as AccountDeleteProcessAct
        ProfileTest.draw(delete.window.decorView, "account-delete")
        delete.binding.tvDelete.performClick()
        // nothing happens before the agreement is ticked
        assertEquals("Tick the agreement first", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_tip).text.toString())
        // getLatestDialog may be null or a dismissed dialog; takeIf makes both count as no dialog
        // shown.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        // Ticking the agreement lets the next tap go on to the confirm dialog.
        delete.binding.llAgreeContainer.performClick()
        delete.binding.tvDelete.performClick()
        // The confirm dialog's button starts the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        // The done dialog is recognised by its close view.
        assertTrue(AppStart.pumpUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_close) != null })
        val done = ShadowDialog.getLatestDialog()
        assertEquals("Account deleted", done.findViewById<TextView>(R.id.tv_title).text.toString())
        // the server no longer knows the old token
        val call = Request.Builder().url(ApiInject.baseUrl() + UrlPaths.userDetailPath.removePrefix("/")).header("Authorization", token).build()
        // A plain OkHttpClient adds no interceptors, so only the saved Authorization header
        // identifies the caller.
        assertTrue(OkHttpClient().newCall(call).execute().body!!.string().contains("\"code\":-102"))
        done.findViewById<TextView>(R.id.tv_close).performClick()
        // Closing the done dialog signs out: the token is empty and the user info gone.
        assertEquals("", UserManager.token())
        assertNull(UserManager.userInfo)
        // The app restarts at SeriesStartAct and the deletion screen finishes.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication() as FlickShortApp).nextStartedActivity.component!!.className == SeriesStartAct::class.java.name)
        assertTrue(delete.isFinishing)
    }

    @Test
    fun supportOpensThePrivacyPageWithTheAppsHeaders() {
        val (_, profile) = ProfileTest.openProfile()
        profile.binding.llContactUs.root.performClick()
        val support = AppStart.followNextActivity() as SupportRequestAct
        ProfileTest.draw(support.window.decorView, "support")
        support.binding.tvPrivacy.performClick()
        val web = AppStart.followNextActivity() as BrowserViewActivity
        assertEquals("https://page.app.example/privacy.html", web.url)
        val view = web.binding.webView
        // lastLoadedUrl and lastAdditionalHttpHeaders are what the shadow WebView recorded from
        // the last loadUrl, so these headers are the ones sent with the page.
        assertEquals(web.url, shadowOf(view).lastLoadedUrl)
        assertEquals("android", shadowOf(view).lastAdditionalHttpHeaders["platform"])
        // "platform" is the fixed "android", while "app" carries the package name.
        assertEquals(web.packageName, shadowOf(view).lastAdditionalHttpHeaders["app"])
        assertTrue(view.settings.userAgentString.startsWith("FlickShort/"))
        ProfileTest.draw(web.window.decorView, "web-page")
    }
}
