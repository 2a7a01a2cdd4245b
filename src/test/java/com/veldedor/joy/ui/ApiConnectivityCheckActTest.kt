/*
 * Runs the API check screen's probes through its start and stop buttons and reads each result row
 * back through the adapter. open builds the activity and keeps its controller so tearDown can end
 * the lifecycle before the server stops. run clicks start and pumps until the summary text is
 * non-empty. It then binds a fresh view holder for each item to form "name | status | summary"
 * lines. active asks the server, through the Hilt entry point, whether the user is active; that is
 * how the tests tell whether write probes reached the server.
 */
package com.veldedor.joy.ui

import android.content.Intent
import com.veldedor.joy.start.AppStart
import com.veldedor.joy.stubserver.StubBackend
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.net.ServerSocket

/** The API check screen's probes against the replacement backend. */
@RunWith(RobolectricTestRunner::class)
class ApiConnectivityCheckActTest {
    private var server: StubBackend? = null
    /**
     * Null when a test never opens the screen; tearDown then skips the lifecycle calls.
     */
    private var screen: ActivityController<ApiConnectivityCheckAct>? = null

    @After
    fun tearDown() {
        screen?.pause()?.stop()?.destroy()
        server?.stop()
    }

    private fun open(): ApiConnectivityCheckAct {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(ApiConnectivityCheckAct::class.java, Intent(app, ApiConnectivityCheckAct::class.java)).setup().also { screen = it }.get()
    }

    /**
     * A non-empty summary marks the end of a run, with up to 30 s allowed; each row is bound into
     * a holder created with view type 0, so no RecyclerView layout is needed.
     */
    private fun run(act: ApiConnectivityCheckAct): List<String> {
        act.binding.btnStart.performClick()
        assertTrue(AppStart.pumpUntil(30_000) { act.binding.tvSummary.text.isNotEmpty() })
        val rv = act.binding.rvResults
        return (0 until act.adapter.itemCount).map { i ->
            val h = act.adapter.createViewHolder(rv, 0).also { act.adapter.bindViewHolder(it, i) }
            "${h.nameView.text} | ${h.statusView.text} | ${h.summaryView.text}"
        }
    }

    private fun active(): Boolean = runBlocking {
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), ApiConnectivityCheckAct.ApiEntryPoint::class.java)
            .accountApi().getUserActivedConfig().data.isActive
    }

    @Test
    fun readProbesRunAloneAndWriteProbesOnlyWhenTicked() {
        server = AppStart.startServer()
        // Launching the app first signs in a guest before the check screen opens.
        AppStart.launch(agree = true)
        val act = open()
        val reads = run(act)
        // By default the run holds 15 probes, all read probes.
        assertEquals(15, reads.size)
        // The first row is compared only up to its detail text, so whatever follows the failure
        // status there does not matter.
        assertEquals("Account · IPv6地址 | 失败", reads[0].substringBefore(" | 非标准响应"))
        // Row 11 fails with the server's own code 600 and message.
        assertEquals("Pay · 保存收藏 | 失败 | code=600, msg=drama is gone", reads[11])
        assertTrue(reads.minus(reads[0]).minus(reads[11]).all { it.endsWith("| 成功 | code=0, msg=ok") })
        // 15 probes, of which rows 0 and 11 fail: 15 − 2 = 13 passes.
        assertEquals("总计: 15  成功: 13  失败: 2", act.binding.tvSummary.text)
        // A read-only run leaves the user inactive on the server.
        assertTrue(!active())
        act.binding.cbIncludeWrites.isChecked = true
        val all = run(act)
        // With writes ticked, the first 15 rows are the same probes in the same order, compared by
        // name only, followed by eight write probes that all pass.
        assertEquals(reads.map { it.substringBefore(" | ") }, all.take(15).map { it.substringBefore(" | ") })
        assertEquals(listOf("游客登录", "用户信息", "openApp", "上报-目前用于上报点击", "AppLinkUtil", "上报安装数据", "保存AdjustID", "广告上报可用性")
            .map { "Account · $it | 成功 | code=0, msg=ok" }, all.drop(15))
        // openApp reached the server: the user is active now
        assertTrue(active())
    }

    @Test
    fun probesAgainstARefusingServerAreListedFailedWithTheirMessage() {
        // The free port has no listener, so every probe fails with a connection error that names
        // the port.
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("joy.baseUrl", "http://127.0.0.1:$port/")
        val act = open()
        val rows = run(act)
        assertEquals(15, rows.size)
        assertTrue(rows.all { it.contains("| 失败 | Failed to connect to /127.0.0.1:$port") })
        // the probe loop lists each result and counts the passes as it goes
        val api = EntryPointAccessors.fromApplication(act.application, ApiConnectivityCheckAct.ApiEntryPoint::class.java).accountApi()
        // A loop over a single item, invoked directly, replaces the list with that one result and
        // sets the summary to passes over count, 0 of 1.
        runBlocking { ProbeRunLoop(listOf(ApiConnectivityCheckAct.ApiCheckItem("Push结果", "Account") { api.getPushOrNot() }), act)() }
        assertEquals(1, act.adapter.itemCount)
        assertEquals("成功 0 / 1", act.binding.tvSummary.text)
    }

    @Test
    fun aStoppedRunListsNothingMoreAndTheNextRunIsTheOnlyOneShown() {
        server = AppStart.startServer()
        AppStart.launch(agree = true)
        val act = open()
        // Stop while the first probe is out
        act.binding.btnStart.performClick()
        // Stopping before the main looper has run leaves the first probe's answer unlisted.
        act.binding.btnStop.performClick()
        // Up to 1 s is given for a late row to appear, and none does.
        AppStart.pumpUntil(1_000) { act.adapter.itemCount > 0 }
        assertEquals(0, act.adapter.itemCount)
        assertEquals("", act.binding.tvSummary.text.toString())
        // a new run started while the stopped one's probe is still out
        act.binding.btnStart.performClick()
        act.binding.btnStop.performClick()
        assertEquals(15, run(act).size)
        assertEquals("总计: 15  成功: 13  失败: 2", act.binding.tvSummary.text)
    }
}
