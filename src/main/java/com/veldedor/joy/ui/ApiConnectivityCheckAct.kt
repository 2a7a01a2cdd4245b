/*
 * Runs a list of backend API probes one after another and shows each outcome in a list, followed
 * by a final count. Tapping Start builds the probe list from API services taken from the app-level
 * Hilt graph and can add calls that write data. It then launches one coroutine that calls runItem
 * for each probe and pushes a copy of the growing results to ResultAdapter after every call. Stop
 * cancels that coroutine and re-enables Start. The buttons are toggled so that only one is enabled
 * during a run, and checkJob holds the single active run.
 */
package com.veldedor.joy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.channel.ApiError
import di.AppComponent
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.base.ui.activity.BaseBindActivity
import com.veldedor.joy.R
import com.veldedor.joy.app.FlickShortApp
import com.veldedor.joy.bean.AdSceneType
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.databinding.ApiConnectivityCheckLayoutBinding
import com.veldedor.joy.http.api.AccountApi
import com.veldedor.joy.http.api.DramaApi
import com.veldedor.joy.http.api.GlowApi
import com.veldedor.joy.http.api.HomeApi
import com.veldedor.joy.http.api.ProfileApi
import com.veldedor.joy.manager.AdKindType
import com.veldedor.joy.util.AppUtils
import constants.AdjustPrefs
import com.therouter.TheRouter
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hosts the check screen; its binding layout supplies the Start and Stop buttons, the
 * include-writes checkbox, the results list and the summary text.
 */
@AndroidEntryPoint
class ApiConnectivityCheckAct : BaseBindActivity<ApiConnectivityCheckLayoutBinding>() {

    /**
     * Created with the activity and reused across runs; each new run first clears it with an empty
     * list.
     */
    internal val adapter = ResultAdapter()
    /**
     * Null until the first Start; holds the latest run so that Stop or a new Start can cancel it.
     */
    private var checkJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.api_connectivity_check_layout
    }

    override fun useTitleBar(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return "接口连通性检测"
    }

    /**
     * The checkbox is read only when Start is tapped, so changing it during a run takes effect on
     * the next run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBinding().rvResults.layoutManager = LinearLayoutManager(this)
        getBinding().rvResults.adapter = adapter

        getBinding().btnStart.setOnClickListener {
            startCheck(getBinding().cbIncludeWrites.isChecked)
        }
        getBinding().btnStop.setOnClickListener {
            stopCheck()
        }
    }

    /**
     * Cancelling stops the loop before it reaches its own button reset and summary, so the buttons
     * are reset here instead. The summary stays empty and the rows already shown remain.
     */
    private fun stopCheck() {
        checkJob?.cancel()
        getBinding().btnStart.isEnabled = true
        getBinding().btnStop.isEnabled = false
    }

    private fun startCheck(includeWrites: Boolean) {
        // Cancels any earlier run so two loops never append to the list at once; with a null job
        // this does nothing.
        checkJob?.cancel()

        // The services are looked up through the entry point on every Start rather than held in
        // injected fields; all probes of one run share these five instances.
        val entryPoint = EntryPointAccessors.fromApplication(
            FlickShortApp.getInstance(), ApiEntryPoint::class.java
        )
        val accountApi = entryPoint.accountApi()
        val glowApi = entryPoint.glowApi()
        val profileApi = entryPoint.profileApi()
        val dramaApi = entryPoint.dramaApi()
        val homeApi = entryPoint.homeApi()

        // No lambda is called here; each one runs later inside runItem, and whatever it returns is
        // what gets judged. Without writes this list holds 15 items.
        val probes = mutableListOf<ApiCheckItem>().apply {
            // Account (4)
            add(ApiCheckItem("IPv6地址", "Account") { FetchIPv6AddressCoroutine(accountApi) })
            add(ApiCheckItem("App配置", "Account") { FetchAppGlobalConfigCoroutine(accountApi) })
            add(ApiCheckItem("Push结果", "Account") { FetchPushOrNotCoroutine(accountApi) })
            add(ApiCheckItem("激活配置", "Account") { FetchUserActivedConfigCoroutine(accountApi) })

            // Home (1)
            add(ApiCheckItem("推荐位首页", "Home") { FetchHomeBitsMoreCoroutine(homeApi) })

            // Drama (3)
            add(ApiCheckItem("为你推荐", "Drama") { FetchRecDramaCoroutine(dramaApi) })
            // Parameter maps are built once per Start, outside the lambdas, so values are fixed at
            // run start and each call sees the same map instance.
            val episodeParams = hashMapOf<String, Any?>("eY4eMn" to "1100")
            add(ApiCheckItem("阅读页 获取章节列表", "Drama") {
                FetchEpisodeItemsCoroutine(dramaApi, episodeParams)
            })
            val detailParams = hashMapOf<String, Any?>(
                "KF3ZfE" to 1,
                "page" to 1,
                "aLvyvZ" to false,
                "bqzfA8" to "11",
                "Fv03H5" to "000",
            )
            add(ApiCheckItem("看剧整合- 短剧详情，预加载，多短剧信息", "Drama") {
                FetchDramaDetailCoroutine(dramaApi, detailParams)
            })

            // Ad (1)
            add(ApiCheckItem("热启动广告", "Ad") { FetchHotStartAdCoroutine(glowApi) })

            // Pay (5)
            add(ApiCheckItem("获取收藏点赞最近阅读", "Pay") { GlowFirstPageProbe(glowApi)() })
            add(ApiCheckItem("MyListDramas", "Pay") { GlowSecondPageProbe(glowApi)() })
            val collectParams = mutableMapOf<String, Any>(
                "KF3ZfE" to 1,
                "NOfVQa" to "BOOK_NAME",
                "LCeQpm" to "CHAPTER_NAME",
                "bqzfA8" to 0,
                "Fv03H5" to 0,
                "kOXBU7" to 0,
                "Hrs7DD" to 0,
            )
            add(ApiCheckItem("保存收藏", "Pay") { UploadRecordProbe(glowApi, collectParams)() })
            // The user id is read while the list is built; if no user contract or user info is
            // available, the rating probe falls back to an empty id instead of failing here.
            val userId = TheRouter.get(IUserContract::class.java)?.userInfo?.userId ?: ""
            val ratingParams = hashMapOf<String, Any?>(
                "OsSngX" to userId,
                "KiH5X9" to "0",
                "IW210J" to 8,
                "2zxEDW" to "",
                "jP4wrK" to AppUtils.getVersionName(),
                "WYrxOq" to "15",
            )
            add(ApiCheckItem("保存用户评分", "Pay") { SaveUserRatingStarProbe(glowApi, ratingParams)() })
            add(ApiCheckItem("充值商品列表", "Pay") { ChargeMemberProductListProbe(glowApi)() })

            // Profile (1)
            add(ApiCheckItem("会员推荐短剧", "Profile") {
                MemberRecommendBookListProbe(profileApi)()
            })
        }

        // Write interfaces (Account, optional) — may cause backend side effects
        if (includeWrites) {
            // Eight more items are appended after the read-only ones, so a run with writes has 23
            // rows and the write calls always come last.
            probes.add(ApiCheckItem("游客登录", "Account") { AccountSettingsProbe(accountApi)() })
            probes.add(ApiCheckItem("用户信息", "Account") { UserDetailProbe(accountApi)() })
            probes.add(ApiCheckItem("openApp", "Account") { LaunchAppProbe(accountApi)() })
            val clickReportParams = hashMapOf<String, Any?>("2M7mrw" to "0", "KF3ZfE" to "2")
            probes.add(ApiCheckItem("上报-目前用于上报点击", "Account") {
                ReportEventCoroutine(accountApi, clickReportParams)
            })
            // The Adjust id is read once at Start, so a value set later in the run is not picked
            // up by this probe.
            val attributionParams = hashMapOf<String, String>(
                "KF3ZfE" to "11",
                "GgkRri" to "data",
                "lijuO6" to "4",
                "Xf0CMc" to "11",
                "upVTEq" to AdjustPrefs.getAdjustId(),
            )
            probes.add(ApiCheckItem("AppLinkUtil", "Account") {
                UploadUserAttributionCoroutine(accountApi, attributionParams)
            })
            probes.add(ApiCheckItem("上报安装数据", "Account") { UploadGpInstallDataCoroutine(accountApi) })
            probes.add(ApiCheckItem("保存AdjustID", "Account") { UploadAdIdCoroutine(accountApi) })
            val adReportParams = hashMapOf<String, Any?>(
                "xlaOjC" to "and",
                "OvipcV" to "1",
                "7m0loO" to 0,
                "ZyF3my" to AdKindType.NATIVE.getDescription(),
                "ad_type" to AdSceneType.WATERFALL_NATIVE.value,
                "9pk6rX" to AdPlatformType.TRADPLUS.getValue(),
            )
            probes.add(ApiCheckItem("广告上报可用性", "Account") {
                CheckAdCanReportCoroutine(accountApi, adReportParams)
            })
        }

        // Clears rows and summary left from a previous run before the new one begins, then swaps
        // which button is enabled.
        adapter.submitList(emptyList())
        getBinding().tvSummary.text = ""
        getBinding().btnStart.isEnabled = false
        getBinding().btnStop.isEnabled = true

        // lifecycleScope dispatches on the main thread and is cancelled when the activity is
        // destroyed, so the loop can update views directly and stops with the screen.
        checkJob = lifecycleScope.launch {
            val results = mutableListOf<ApiProbeResult>()
            var success = 0
            var fail = 0
            // Probes run strictly in order, so a slow call delays all later ones; a failing call
            // does not stop the loop because runItem turns exceptions into result rows.
            for (probe in probes) {
                val r = runItem(probe)
                results.add(r)
                // Passes a copy so the adapter's list stays fixed while results keeps growing.
                adapter.submitList(results.toList())
                if (r.success) success++ else fail++
            }
            // Example: 15 probes, of which 12 return an ApiError with code 0, give "总计: 15  成功: 12
            // 失败: 3".
            getBinding().tvSummary.text = "总计: ${probes.size}  成功: $success  失败: $fail"
            getBinding().btnStart.isEnabled = true
            getBinding().btnStop.isEnabled = false
        }
    }

    /**
     * Success means only one thing: the call returned an ApiError whose code is 0. A thrown
     * exception, a nonzero code, a null result or any other type all count as failures; the run's
     * cancellation (Stop, or a new run) is passed on and ends the run. Time is wall-clock and
     * includes calls that throw.
     */
    internal suspend fun runItem(item: ApiCheckItem): ApiProbeResult {
        val start = System.currentTimeMillis()
        var error: String? = null
        var result: Any? = null
        try {
            result = item.call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Falls back to toString when the message is null, so a failed row always has summary
            // text.
            error = e.message ?: e.toString()
        }
        val cost = System.currentTimeMillis() - start
        val success: Boolean
        val summary: String
        if (error != null) {
            success = false
            summary = error
        } else if (result is ApiError) {
            success = result.code == 0
            summary = "code=${result.code}, msg=${result.msg}"
        } else {
            success = false
            // For example, a 500-character string result fails and its summary keeps only the
            // first 200 characters; a null result shows "null".
            summary = "非标准响应: ${result?.toString()?.take(200) ?: "null"}"
        }
        return ApiProbeResult(item.name, item.group, success, cost, summary)
    }

    /**
     * call returns Any? so that probes of any return type fit; only runItem decides what counts as
     * success.
     */
    data class ApiCheckItem(val name: String, val group: String, val call: suspend () -> Any?)
    /**
     * timeMs is wall-clock milliseconds measured by runItem; summary is nullable, though runItem
     * always fills it.
     */
    data class ApiProbeResult(val name: String, val group: String, val success: Boolean, val timeMs: Long, val summary: String?)

    /**
     * Hilt entry point on AppComponent that lets the activity fetch these five API services from
     * the application graph through EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(AppComponent::class)
    interface ApiEntryPoint {
        fun accountApi(): AccountApi
        fun glowApi(): GlowApi
        fun profileApi(): ProfileApi
        fun dramaApi(): DramaApi
        fun homeApi(): HomeApi
    }

    internal class ResultAdapter : RecyclerView.Adapter<ResultViewHolder>() {
        private var items: List<ApiProbeResult> = emptyList()

        /**
         * Swaps in the new list reference and redraws everything; there is no diffing, so each
         * submit rebinds all visible rows.
         */
        fun submitList(list: List<ApiProbeResult>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.api_connectivity_check_item, parent, false)
            return ResultViewHolder(view)
        }

        override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
            val item = items[position]
            holder.nameView.text = "${item.group} · ${item.name}"
            holder.statusView.text = if (item.success) "成功" else "失败"
            // Success rows use colorPrimary and failures use holo_red_dark.
            holder.statusView.setTextColor(
                if (item.success) holder.statusView.resources.getColor(R.color.colorPrimary)
                else holder.statusView.resources.getColor(android.R.color.holo_red_dark)
            )
            holder.timeView.text = "${item.timeMs} ms"
            // An empty string keeps a recycled row from showing the summary of a previous item.
            holder.summaryView.text = item.summary ?: ""
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Looks up the four text views once when the holder is created, so binding only has to set
     * text and color.
     */
    internal class ResultViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val nameView: TextView = itemView.findViewById<TextView>(R.id.tv_name)
        val statusView: TextView = itemView.findViewById<TextView>(R.id.tv_status)
        val timeView: TextView = itemView.findViewById<TextView>(R.id.tv_time)
        val summaryView: TextView = itemView.findViewById<TextView>(R.id.tv_summary)
    }
}
