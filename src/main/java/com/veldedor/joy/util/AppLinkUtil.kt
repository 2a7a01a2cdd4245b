/*
 * Routes install and open links from Adjust and Facebook into a one-time upload of user
 * parameters, and holds an in-app route until a suitable screen is on top. Intent handling and SDK
 * callbacks funnel into scheduleUserParams, which posts setUserParams to the main thread;
 * setUserParams builds the parameter map once and hands it to the IUserContract service looked up
 * through TheRouter. Separately, schedulePendingDeeplink posts processPendingDeeplink, which
 * navigates, drops the route on ignored screens, or keeps it in pendingDeeplink for a later retry.
 * Attribution callbacks fetch the Adjust id, persist it and push any change to the same service.
 */
package com.veldedor.joy.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import channel.PendingDeeplink
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.LogLevel
import com.bytedance.base.ui.activity.BaseBindActivity
import com.facebook.applinks.AppLinkData
import com.facebook.bolts.AppLinks
import com.veldedor.joy.app.FlickShortApp
import com.veldedor.joy.contract.IUserContract
import com.therouter.TheRouter
import constants.AdjustPrefs
import app.constants.RatePrefs
import java.net.URLEncoder

/**
 * 深度链接工具类（应用内跳转、深度链接解析、Adjust/Facebook深度链接初始化与处理）
 */
object AppLinkUtil {
    /**
     * Source codes written into the parameter map by setUserParams; SOURCE_NONE is used by
     * delaySetUser when no link was found.
     */
    const val SOURCE_NONE = 0
    const val SOURCE_FACEBOOK = 1
    const val SOURCE_ADJUST = 2

    // 延迟执行的页面列表
    val delayActivities = mutableListOf<String>()
    // 忽略处理的页面列表
    val ignoredActivities = mutableListOf<String>()

    // 待处理的应用内跳转参数
    private var pendingDeeplink: PendingDeeplink? = null
    // 是否已经设置过用户参数
    var userParamsSet = false
    // 是否为首次延迟设置用户
    private var initialDelayPending = true

    /**
     * All delayed work is posted here, so setUserParams, processPendingDeeplink and delaySetUser
     * run on the main thread whichever thread the SDK callbacks arrive on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 初始化 Adjust SDK，并设置渠道回调
     */
    fun initAdjust() {
        val isDebug = FlickShortApp.getInstance().isDebug()
        // Debug builds report to the sandbox environment and also get verbose SDK logging below.
        val environment = if (isDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(FlickShortApp.getInstance(), "YOUR_ADJUST_APP_TOKEN", environment)
        if (isDebug) {
            // 当前为调试版本，打印日志
            config.setLogLevel(LogLevel.VERBOSE)
        }
        // Listeners are attached before Adjust.initSdk so the config carries them from start;
        // attribution changes end in fetchAdjustId, deferred links in scheduleUserParams.
        config.setOnAttributionChangedListener { attribution: AdjustAttribution? ->
            onAttributionChanged(
                attribution
            )
        }
        config.setOnDeferredDeeplinkResponseListener { deeplink: Uri? ->
            onDeferredDeeplink(
                deeplink
            )
        }
        Adjust.initSdk(config)
        // Asking for the current attribution right after init fetches the Adjust id even when no
        // attribution change is reported.
        Adjust.getAttribution { attribution: AdjustAttribution? ->
            onGetAttribution(
                attribution
            )
        }

        // May be the first access of userContract, which performs its lazy lookup.
        userContract?.onAdjustInit()
    }

    /**
     * 异步获取 FacebookDeeplink
     */
    fun fetchFacebookDeeplink() {
        // The result arrives in onFacebookDeeplink, which schedules parameters only for a
        // non-empty target URI.
        AppLinkData.fetchDeferredAppLinkData(
            FlickShortApp.getInstance()
        ) { applinkData: AppLinkData? ->
            onFacebookDeeplink(
                applinkData
            )
        }
    }

    /**
     * 处理设备外部应用跳转
     */
    fun openDeeplink(context: Context, intent: Intent?) {
        if (intent == null) return
        LogUtil.log("AppLinkUtil--->>> openDeeplink start")
        // Only app link data carrying target_url is treated as a Facebook link; every other intent
        // goes to the Adjust branch.
        val facebookDeeplink = AppLinks.getAppLinkData(intent)
        if (facebookDeeplink != null && facebookDeeplink.containsKey("target_url")) {
            // 是Facebook Deeplink
            val deeplinkUrl = facebookDeeplink.getString("target_url") ?: ""
            // An empty or missing target_url schedules nothing.
            if (deeplinkUrl.isNotEmpty()) {
                LogUtil.log("AppLinkUtil--->>> fetch FaceBook link: $deeplinkUrl")
                scheduleUserParams(SOURCE_FACEBOOK, deeplinkUrl)
            }
        } else {
            // 不是Facebook Deeplink（默认认为是Adjust Deeplink）
            val deeplink = intent.data
            LogUtil.log("AppLinkUtil--->>> fetch Adjust link: $deeplink")
            if (deeplink != null) {
                scheduleUserParams(SOURCE_ADJUST, URLEncoder.encode(deeplink.toString(), "UTF-8"))
            }
            // 同时交给 Adjust 处理该 deeplink
            Adjust.processDeeplink(AdjustDeeplink(deeplink), context)
        }
    }

    /**
     * 调度绑定参数到用户
     */
    fun scheduleUserParams(source: Int, deeplink: Any) {
        // Waits 1000 ms when no Adjust id is stored yet, so an id saved within that second by
        // saveAdjustId is included; with a stored id it posts with 0 ms delay.
        mainHandler.postDelayed(
            { setUserParams(source, deeplink) },
            if (AdjustPrefs.getAdjustId().isEmpty()) 1000L else 0L
        )
    }

    /**
     * 将参数绑定到用户
     *
     * @param source 深度链接来源（0 - 无，1 - Facebook，2 - Adjust）
     * @param deeplink 深度链接
     */
    private fun setUserParams(source: Int, deeplink: Any) {
        // Whichever scheduled call runs first wins; the flag is set before updateUserParams, so
        // later calls return here even if userContract is null.
        synchronized(this) {
            if (userParamsSet) {
                // 用户参数绑定只绑定一次
                return
            }
            val params: MutableMap<String?, String?> = HashMap<String?, String?>()
            // Values are the source code, the link string (empty for SOURCE_NONE), a fixed "4",
            // the stored user key and the Adjust id, all read when this runs, not when it was
            // scheduled.
            params["KF3ZfE"] = source.toString()
            params["GgkRri"] = deeplink.toString()
            params["lijuO6"] = "4"
            params["Xf0CMc"] = RatePrefs.getUserKey()
            params["upVTEq"] = AdjustPrefs.getAdjustId()
            LogUtil.log("AppLinkUtil--->>> set user param : $params")
            userParamsSet = true
            userContract?.updateUserParams(params)
        }
    }

    /**
     * 调度应用内跳转（延迟跳转）
     */
    fun schedulePendingDeeplink(pendingDeeplinkPlaying: PendingDeeplink?) {
        // A non-null route runs at once; a null argument waits 1000 ms and then retries the route
        // stored in pendingDeeplink.
        mainHandler.postDelayed(
            { processPendingDeeplink(pendingDeeplinkPlaying) },
            if (pendingDeeplinkPlaying == null) 1000L else 0L
        )
    }

    /**
     * 调度设置用户
     */
    fun scheduleDelaySetUser() {
        // The first run waits RatePrefs.getDelayMillis(), later ones 100 ms; the SOURCE_NONE
        // parameters it schedules take effect only if no link source set them first.
        mainHandler.postDelayed(
            { delaySetUser() }, if (initialDelayPending) RatePrefs.getDelayMillis() else 100L
        )
    }

    /**
     * 处理设备应用内跳转
     */
    private fun processPendingDeeplink(pendingDeeplinkPlaying: PendingDeeplink?) {
        synchronized(this) {
            // The argument takes precedence over the stored route; with neither, nothing happens.
            val pending: PendingDeeplink = pendingDeeplinkPlaying ?: pendingDeeplink ?: return

            val activity = ActivityStackManager.getInstance().getTopActivity()
            // With no top activity nothing navigates and a route passed as argument is not stored.
            activity?.let {
                // 忽略处理指定页面
                if (shouldIgnoreActivity(it)) return

                // 首页不存在、不可见或当前页面不适合跳转时，延迟跳转
                if (shouldDelay(it)) {
                    // Keeping the route lets a later schedulePendingDeeplink(null) retry it.
                    pendingDeeplink = pending
                    return
                }

                // 跳转
                TheRouter.build(pending.url).navigation()

                // 清空 Deeplink
                pendingDeeplink = null
            }
        }
    }

    /**
     * 是否忽略处理指定页面
     */
    private fun shouldIgnoreActivity(activity: Activity): Boolean {
        // 是否是忽略处理页面
        val shouldIgnoreProcess = ignoredActivities.contains(activity.javaClass.simpleName)
        // Ignored screens also discard any stored route, so it is not retried later.
        if (shouldIgnoreProcess) {
            pendingDeeplink = null
        }
        LogUtil.log("AppLinkUtil--->>> shouldIgnoreProcess $shouldIgnoreProcess")
        return shouldIgnoreProcess
    }

    /**
     * 是否需要延迟跳转
     */
    private fun shouldDelay(activity: Activity): Boolean {
        LogUtil.log("AppLinkUtil--->>> 首页是否存在:${AdjustPrefs.isHomeExists()}")
        val isHomeExists = AdjustPrefs.isHomeExists()
        // A missing home page delays without checking the other conditions.
        if (!isHomeExists) {
            // 首页不存在
            return true
        }
        // 当前页面是否已销毁
        val isActivityDestroyed = activity.isDestroyed
        // 首页是否不可见
        val isHomeInvisible = !AdjustPrefs.isHomeVisible()
        // 页面是否不是 BaseBindActivity
        val isNotBindActivity = activity !is BaseBindActivity<*>
        // 页面是否在延迟列表中
        val isDelayedPage = delayActivities.contains(activity.javaClass.simpleName)
        // 满足某一个条件，延迟跳转
        val result = isActivityDestroyed || isHomeInvisible || isNotBindActivity || isDelayedPage
        LogUtil.log("AppLinkUtil--->>> shouldDelay $isActivityDestroyed $isHomeInvisible $isNotBindActivity  $isDelayedPage")
        // Returns false only when home exists and is visible and the top screen is a live
        // BaseBindActivity whose simple name is not in delayActivities.
        return result
    }

    /**
     * 延迟设置用户
     */
    private fun delaySetUser() {
        LogUtil.log("AppLinkUtil--->>> delaySetUser")
        scheduleUserParams(SOURCE_NONE, "")
        // Cleared after scheduling so any later scheduleDelaySetUser uses the 100 ms delay.
        initialDelayPending = false
    }

    /**
     * 处理 FacebookDeeplink 回调
     */
    private fun onFacebookDeeplink(applinkData: AppLinkData?) {
        // Null data or a null or empty target URI is ignored.
        applinkData?.targetUri?.let {
            if (it.toString().isNotEmpty()) {
                LogUtil.log("AppLinkUtil--->>> fetch Facebook DeferredDeeplink: $it")

                scheduleUserParams(SOURCE_FACEBOOK, it.toString())
            }
        }
    }

    /**
     * 处理 DeferredDeeplink回调
     */
    private fun onDeferredDeeplink(deeplink: Uri?): Boolean {
        LogUtil.log("AppLinkUtil--->>> fetch Adjust DeferredDeeplink: $deeplink")

        deeplink?.let {
            // Encoded the same way as intent links in openDeeplink and tagged with the Adjust
            // source.
            scheduleUserParams(SOURCE_ADJUST, URLEncoder.encode(deeplink.toString(), "UTF-8"))
        }

        // 返回 false，不由 Adjust 打开该 deeplink
        return false
    }

    /**
     * 处理归因变化回调
     */
    private fun onAttributionChanged(attribution: AdjustAttribution?) {
        LogUtil.log("AppLinkUtil--->>> AttributionChanged ${attribution?.toMap()}")
        // Both attribution callbacks converge on fetchAdjustId; repeated ids are filtered in
        // saveAdjustId.
        fetchAdjustId()
    }

    /**
     * 处理获取归因回调
     */
    private fun onGetAttribution(attribution: AdjustAttribution?) {
        LogUtil.log("AppLinkUtil--->>> getAttribution ${attribution?.toMap()}")
        fetchAdjustId()
    }

    /**
     * 获取 Adjust Id
     */
    private fun fetchAdjustId() {
        Adjust.getAdid { saveAdjustId(it) }
    }

    /**
     * 保存 Adjust Id
     */
    private fun saveAdjustId(adId: String) {
        // An id equal to the stored non-empty id returns early; any other value, including the
        // first one, is stored and sent to userContract.
        if (AdjustPrefs.getAdjustId().isNotEmpty() && AdjustPrefs.getAdjustId() == adId) return
        LogUtil.log("AppLinkUtil--->>> adJusId: $adId")
        AdjustPrefs.setAdjustId(adId)

        // 保存 Adjust Id
        userContract?.updateAdjustId(adId)
    }

    /**
     * UserProfileService（延迟初始化）
     */
    private val userContract by lazy {
        // Kotlin lazy caches the result, including null, so a failed lookup is never retried and
        // every later userContract?. call is skipped.
        createUserContract()
    }

    /**
     * 创建 UserProfileService
     */
    private fun createUserContract(): IUserContract? {
        val contract = TheRouter.get(IUserContract::class.java)
        
        if (contract == null) {
            LogUtil.e("AppLinkUtil--->>> UserProfileService 获取失败，TheRouter未初始化或Service未注册")
        }
        
        return contract
    }

}
