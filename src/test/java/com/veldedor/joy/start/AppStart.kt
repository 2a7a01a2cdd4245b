package com.veldedor.joy.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldedor.joy.R
import com.veldedor.joy.stubserver.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Paths

/**
 * The start command (see README): the replacement backend on a free loopback port, then the app as
 * Android starts it (the Application, then the launcher intent), run to the main screen, whose
 * texts and view ids are printed and drawn to target/main-screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val server = startServer()
        try {
            val main = launch(agree = true) ?: error("the main screen did not open")
            println("Main screen: ${main.javaClass.name}")
            printViews(main.window.decorView, 0)
            val root = main.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/main-screen.png (${bitmap.width}x${bitmap.height})")
        } finally {
            server.stop()
        }
    }

    private fun printViews(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID && view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        if (id != null || text.isNotEmpty()) println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
    }

    companion object {
        const val SEED = "stubs/com/veldedor/joy/stubserver/seed.json"

        fun startServer(port: Int = 0): StubBackend = StubBackend(port, Paths.get(SEED)).start().also {
            System.setProperty("joy.baseUrl", "http://127.0.0.1:${it.port()}/")
        }

        /** Runs the main looper until [done], letting the HTTP threads answer in between. */
        fun pumpUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(10)
            }
            return done()
        }

        /** Starts the launcher activity of the manifest; answers the privacy agreement. */
        fun startLauncher(agree: Boolean): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val launcher = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            ShadowDialog.getLatestDialog()?.findViewById<View>(if (agree) R.id.btn_agree else R.id.btn_disagree)?.performClick()
            return launcher
        }

        /** The next activity the app started, created as Android would; null if none within the time. */
        fun followNextActivity(timeoutMs: Long = 10_000): Activity? {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            if (!pumpUntil(timeoutMs) { app.peekNextStartedActivity() != null }) return null
            val next: Intent = app.nextStartedActivity
            return Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        }

        fun launch(agree: Boolean): Activity? {
            startLauncher(agree)
            return followNextActivity()
        }
    }
}
