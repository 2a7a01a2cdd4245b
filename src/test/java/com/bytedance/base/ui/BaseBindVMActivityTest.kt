/*
 * Drives BaseBindVMActivity under Robolectric with a small view model whose request waits on a
 * deferred that the test completes, so the loading, content and error overlays can be read at each
 * stage. GivenGateActivity hands over its own view model through provideViewModel, and the
 * activity must come up holding that instance. A full pause, stop and restart cycle must post the
 * activity on LiveEventBus under "onRestart".
 */
package com.bytedance.base.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.bytedance.base.ui.activity.BaseBindVMActivity
import com.bytedance.base.ui.viewmodel.BaseViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.veldedor.joy.R
import com.veldedor.joy.databinding.SupportContactScreenBinding
import com.veldedor.joy.http.error.ServerException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class GateVM : BaseViewModel() {
    fun load(gate: CompletableDeferred<String>) {
        // With true, the request is expected below to show the loading overlay while the block
        // waits, and a failure in the block to show the error overlay.
        viewModelScope.launch { request(true) { gate.await() } }
    }
}

open class GateActivity : BaseBindVMActivity<SupportContactScreenBinding, GateVM>() {
    override fun getLayoutId() = R.layout.support_contact_screen
}

/** A subclass whose direct superclass has no type arguments; it hands its own view model. */
class GivenGateActivity : GateActivity() {
    /**
     * Created together with the activity object, so the identity check compares against exactly
     * this instance.
     */
    val given = GateVM()
    override fun provideViewModel() = given
}

@RunWith(RobolectricTestRunner::class)
class BaseBindVMActivityTest {
    private fun GateActivity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun overlaysFollowTheViewModelState() {
        val activity = Robolectric.buildActivity(GateActivity::class.java).setup().get()
        val ok = CompletableDeferred<String>()
        activity.viewModel.load(ok)
        assertEquals(listOf(true, false), listOf(activity.visible(R.id.loading_layout), activity.binding.root.visibility == View.VISIBLE))
        ok.complete("done")
        // Completing the deferred only schedules the coroutine's resumption on the main
        // dispatcher; idling the main looper lets the new state reach the views before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, true), listOf(activity.visible(R.id.loading_layout), activity.binding.root.visibility == View.VISIBLE))

        val failing = CompletableDeferred<String>()
        activity.viewModel.load(failing)
        failing.completeExceptionally(ServerException(500, "server says no"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false, true), listOf(activity.visible(R.id.loading_layout), activity.binding.root.visibility == View.VISIBLE, activity.visible(R.id.error_layout)))
        assertEquals("server says no", activity.findViewById<TextView>(R.id.tv_error_msg).text.toString())
    }

    @Test
    fun aSubclassWithoutTypeArgumentsStartsOnTheViewModelItProvides() {
        val activity = Robolectric.buildActivity(GivenGateActivity::class.java).setup().get()
        assertSame(activity.given, activity.viewModel)
    }

    @Test
    fun restartPostsTheActivityOnTheBus() {
        val controller = Robolectric.buildActivity(GateActivity::class.java).setup()
        val seen = ArrayList<Activity>()
        LiveEventBus.get("onRestart", Activity::class.java).observeForever { seen.add(it) }
        // The cycle calls onRestart once, so seen.single() fails both when nothing was posted and
        // when the activity was posted more than once.
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(controller.get(), seen.single())
    }
}
