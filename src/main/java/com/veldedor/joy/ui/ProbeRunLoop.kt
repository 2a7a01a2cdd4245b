/*
 * Drives ApiConnectivityCheckAct by awaiting runItem for each ApiCheckItem in list order and
 * writing progress into its adapter and binding.
 */
package com.veldedor.joy.ui

import com.veldedor.joy.ui.ApiConnectivityCheckAct.ApiCheckItem
import com.veldedor.joy.ui.ApiConnectivityCheckAct.ApiProbeResult

// 依次执行探测，每完成一项即刷新列表与成功/总数，全部结束后恢复按钮状态。
class ProbeRunLoop(
    private val probes: List<ApiCheckItem>,
    private val act: ApiConnectivityCheckAct,
) {
    suspend operator fun invoke() {
        val results = mutableListOf<ApiProbeResult>()
        var successCount = 0
        var total = 0

        for (probe in probes) {
            val result = act.runItem(probe)
            results.add(result)
            total++
            if (result.success) successCount++
            act.adapter.submitList(results.toList())
            // For example, three probes with one failure end with the text 成功 2 / 3.
            act.binding.tvSummary.text = "成功 $successCount / $total"
        }

        // This runs only if no runItem call throws. With an empty probe list the buttons reset at
        // once and the summary is left unchanged.
        act.binding.btnStart.isEnabled = true
        act.binding.btnStop.isEnabled = false
    }
}
