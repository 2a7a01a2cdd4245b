package com.veldedor.joy.ui

import com.veldedor.joy.ui.ApiConnectivityCheckAct.ConnectivityProbe
import com.veldedor.joy.ui.ApiConnectivityCheckAct.ProbeResult

// 依次执行探测，每完成一项即刷新列表与成功/总数，全部结束后恢复按钮状态。
class ProbeRunLoop(
    private val probes: List<ConnectivityProbe>,
    private val act: ApiConnectivityCheckAct,
) {
    suspend operator fun invoke() {
        val results = mutableListOf<ProbeResult>()
        var successCount = 0
        var total = 0

        for (probe in probes) {
            val result = act.runProbe(probe)
            results.add(result)
            total++
            if (result.isSuccess) successCount++
            (act.adapterOf).submitList(results.toList())
            act.binding.tvSummary.text = "成功 $successCount / $total"
        }

        // Reached only after every probe has run, so the buttons stay as they were while probing.
        act.binding.btnStart.isEnabled = true
        act.binding.btnStop.isEnabled = false
    }
}
