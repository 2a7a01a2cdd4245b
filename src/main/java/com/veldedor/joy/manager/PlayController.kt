/*
 * Loads, shows and tears down the ads for the video player screen. loadAds must run first: it
 * keeps a weak handle to the activity and sorts each AdGroup by scene into a banner slot, a media
 * pool and an interstitial pool, building each ad through AdParams and AdLoader. The show methods
 * then pick from those pools: showMediaAd and interstitial mode 3 take the first ready ad in list
 * order, and mode 1 rotates by a show counter. Paid events from the shared listeners and the
 * banner callback become "AdPaid" tracker events, and close events run the callback saved by the
 * last showInterstitialAd call.
 */
package com.veldedor.joy.manager

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import adparams.AdParams
import adloader.AdLoader
import admodel.AdGroup
import com.bytedance.ad.tradplus.TPMediaVideoAd
import com.bytedance.ad.tradplus.TPNativeAd
import com.bytedance.admanger.base.AdData
import com.bytedance.admanger.base.BannerAd
import com.bytedance.admanger.base.BaseAd
import com.bytedance.admanger.base.InterstitialAd
import com.bytedance.admanger.base.MediaVideoAd
import com.bytedance.admanger.base.NativeAd
import com.bytedance.admanger.config.AdPlatformType
import com.bytedance.admanger.config.AdType
import com.veldedor.joy.R
import com.veldedor.joy.bean.AdScene
import com.veldedor.joy.bean.AdSceneType
import com.veldedor.joy.contract.IAdContract
import com.veldedor.joy.contract.IUserContract
import com.veldedor.joy.util.LogUtil
import com.therouter.TheRouter
import com.tradplus.ads.base.bean.MixAdInfo
import com.tradplus.ads.mgr.TPResult
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayController {
    /**
     * Weak so the controller does not keep a finished activity alive; every use goes through the
     * activity getter and may see null.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null

    private val activity: AppCompatActivity?
        get() = activityRef?.get()

    // 聚合池
    private var bannerAd: BannerAd? = null          // Banner
    /**
     * Filled in AdGroup item order by loadMediaAndNativeAds; index 0 is the primary ad for
     * showMediaAd and the rest are backups.
     */
    private val mediaAds = mutableListOf<BaseAd>()          // 方图
    /**
     * Holds interstitial and native ads for the PLAY_START scene, in item order; rotation and
     * waterfall both index into this list.
     */
    private val interstitialAds = mutableListOf<BaseAd>()   // 中插
    /**
     * Gets every PLAY_START item's adUnitId, including items whose kind produced no ad, and feeds
     * the mode 2 mix lookup.
     */
    private var adUnitIds = mutableListOf<String>()

    // 展示规则
    private var displayMode = 1              // 1 轮询  2 聚合 3 瀑布流
    /**
     * Number of showInterstitialAd calls that use one ad before rotation moves to the next.
     */
    private var rotateLimit = 3
    private var rotateIntervalMs = 3500L
    private var currentIndex = 0
    /**
     * Counts show attempts for the current index, not confirmed displays, since showAd can skip
     * when the activity is gone.
     */
    private var adCount = 0
    /**
     * Sent with paid reports; when unset, the report carries the integer 0 instead.
     */
    private var videoId: String? = null
    /**
     * Replaced on every showInterstitialAd call, so a close event always runs the most recently
     * supplied callback.
     */
    private var closeAdCallback: (() -> Unit)? = null

    // 监听器
    private val adListener = object : BaseAd.AdListener {
        // Shared by interstitial and native ads, so every paid event they raise is reported under
        // the mid-play interstitial scene.
        override fun onAdPaid(type: AdPlatformType, data: AdData?) {
            reportAdPaid(data, AdSceneType.PLAY_MIDDLE_INTERSTITIAL)
        }

        override fun onAdLoaded(type: AdPlatformType, data: AdData?) {
        }

        override fun onAdClosed(type: AdPlatformType, data: AdData?) {
            closeAdCallback?.invoke()
        }

        override fun onAdClicked(type: AdPlatformType, data: AdData?) {
        }

        override fun onAdShown(type: AdPlatformType, data: AdData?) {
        }

        override fun onAdFailed(type: AdPlatformType, error: String?, data: AdData?) {
        }
    }

    private val mediaVideoListener = object : MediaVideoAd.MediaVideoListener {
        override fun onAdPaid(type: AdPlatformType, data: AdData?) {
        }

        override fun onAdLoaded(type: AdPlatformType, data: AdData?) {
        }

        // Uses the same close callback as adListener, so media video closes also trigger the
        // interstitial caller's callback.
        override fun onAdClosed(type: AdPlatformType, data: AdData?) {
            closeAdCallback?.invoke()
        }

        // Revenue for media video ads is reported from here; onAdPaid above does nothing.
        override fun onVideoAdPaid(type: AdPlatformType, data: AdData) {
            reportAdPaid(data, AdSceneType.PLAY_MIDDLE_INTERSTITIAL)
        }

        override fun onVideoStarted(type: AdPlatformType, data: AdData) {
        }

        override fun onAdClicked(type: AdPlatformType, data: AdData?) {
        }

        override fun onVideoCompleted(type: AdPlatformType, data: AdData) {
        }

        override fun onAdShown(type: AdPlatformType, data: AdData?) {
        }

        override fun onAdFailed(type: AdPlatformType, error: String?, data: AdData?) {
        }
    }

    /**
     * 加载 Tradplus 方图和原生广告
     * **/
    private fun loadMediaAndNativeAds(
        group: AdGroup, nativeContainer: ViewGroup?, mediaVideoContainer: ViewGroup?
    ) {
        // Each item yields at most one ad; kinds other than media video and native yield null and
        // are dropped.
        group.items.forEach {
            val ad =
                if (it.kind == AdKindType.MEDIAVIDEO.code) { //Tradplus sdk
                    // Media video ads are bound to the mediaVideoContainer argument, while native
                    // ads below use nativeContainer.
                    val builder = AdParams.Builder().setActivity(activity)
                    builder.setAdUnitId(it.adUnitId).setAdType(AdType.mediaVideo)
                        .setContainer(mediaVideoContainer).setPlatform(AdPlatformType.TRADPLUS)
                    (AdLoader.load(AdParams(builder)) as? MediaVideoAd)?.apply {
                        this.setAdListener(mediaVideoListener)
                    }
                } else { //Tradplus sdk
                    if (it.kind == AdKindType.NATIVE.code) {
                        val builder = AdParams.Builder().setActivity(activity)
                        builder.setAdUnitId(it.adUnitId).setAdType(AdType.native_)
                            .setContainer(nativeContainer).setPlatform(AdPlatformType.TRADPLUS)
                        (AdLoader.load(AdParams(builder)) as? NativeAd)?.apply {
                            this.setAdListener(adListener)
                        }
                    } else {
                        null
                    }
                }
            // Appends rather than replaces, so calling loadAds again grows the pool.
            ad?.let { mediaAds.add(it) }
        }
    }

    // 使用AdLoader创建各类广告并存入统一池
    private fun loadInterstitialAds(group: AdGroup, container: ViewGroup?) {
        // With no live activity nothing is loaded and adUnitIds is left unchanged.
        activity?.let {
            group.items.forEach {
                adUnitIds.add(it.adUnitId)
                // Interstitials need no container here; the activity is given to them at show time
                // in showAd.
                val ad = if (it.kind == AdKindType.INTERSTITIAL.code) {
                    val builder = AdParams.Builder().setActivity(activity)
                    builder.setAdUnitId(it.adUnitId).setAdType(AdType.interstitial)
                        .setPlatform(AdPlatformType.TRADPLUS)
                    (AdLoader.load(AdParams(builder)) as? InterstitialAd)?.apply {
                        this.setAdListener(adListener)
                    }
                } else {
                    if (it.kind == AdKindType.NATIVE.code) {
                        val builder = AdParams.Builder().setActivity(activity)
                        builder.setAdUnitId(it.adUnitId).setAdType(AdType.native_)
                            .setContainer(container).setPlatform(AdPlatformType.TRADPLUS)
                        (AdLoader.load(AdParams(builder)) as? NativeAd)?.apply {
                            this.setAdListener(adListener)
                        }
                    } else {
                        null
                    }
                }
                ad?.let { interstitialAds.add(it) }
            }
            it.lifecycleScope.launch {
                // 每个中插广告依次等待一个间隔
                interstitialAds.toList().forEach { ad ->
                    delay(rotateIntervalMs)
                }
            }
        }

    }

    // banner 独立 只加载第一个
    private fun loadBannerAd(group: AdGroup, container: ViewGroup?) {
        // Only the first item is used; an empty item list leaves the previous banner in place.
        group.items.firstOrNull()?.let {
            val builder = AdParams.Builder().setActivity(activity)
            builder.setAdUnitId(it.adUnitId).setAdType(AdType.banner)
                .setContainer(container).setPlatform(AdPlatformType.TRADPLUS)
            // The safe cast leaves bannerAd null if the loader returns some other type, and
            // showBannerAd then does nothing.
            bannerAd = AdLoader.load(AdParams(builder)) as? BannerAd
        }

    }

    /**
     * Resolved on first access only; the non-null assertion throws NullPointerException if the
     * lookup yields null.
     */
    val userContract: IUserContract by lazy { resolveUserContract() }

    private fun resolveUserContract(): IUserContract {
        return TheRouter.get(IUserContract::class.java)!!
    }

    private fun reportAdPaid(data: AdData?, type: AdSceneType) {
        // Without data there is nothing to report, so no tracker event is sent.
        if (data == null) {
            return
        }
        // HashMap<String, Any> cannot hold nulls, which is why each nullable value gets a
        // fallback.
        val params = HashMap<String, Any>().apply {
            put("xlaOjC", data.adSourceId() ?: "")
            put("OvipcV", data.adSourceName() ?: "")
            put("7m0loO", videoId ?: 0)
            // Maps the SDK ad type to the matching AdKindType description, so a native ad paid
            // here is labelled native even though the scene says interstitial.
            put("ZyF3my", when (data.adType()) {
                AdType.splash -> AdKindType.SPLASH.description
                AdType.banner -> AdKindType.BANNER.description
                AdType.interstitial -> AdKindType.INTERSTITIAL.description
                AdType.native_ -> AdKindType.NATIVE.description
                AdType.reward -> AdKindType.REWARD.description
                AdType.mediaVideo -> AdKindType.MEDIAVIDEO.description
            })
            put("9pk6rX", AdPlatformType.TRADPLUS.value)
            put("ad_type", type.value)
        }
        //上报tracker
        // If no IAdContract is resolved, the event is silently not sent.
        TheRouter.get(IAdContract::class.java)?.trackEvent("AdPaid", params) { success ->
            onAdPaidResult(success)
        }
    }


    private fun onAdPaidResult(success: Boolean) {
    }

    /*
 * 二级关闭按钮
 * 备用广告小窗口关闭
 * */
    private fun bindBackupCloseButton(backupAd: BaseAd, viewGroup: ViewGroup) {
        // Looks up the close button inside the container handed back by showWithCallback, so the
        // layout inflated there must contain R.id.closeAd.
        val btnClose = viewGroup.findViewById<ImageView>(R.id.closeAd)
        btnClose.setOnClickListener { view ->
            closeBackupAd(backupAd, view)
        }
    }

    /**
     * 关闭备用广告
     */
    private fun closeBackupAd(backupAd: BaseAd, view: View) {
        (backupAd as TPNativeAd).dismiss()
    }

    /**
     * Same binding as the backup variant, used for the primary native ad shown in showMediaAd.
     */
    private fun bindNativeCloseButton(nativeAd: BaseAd, container: ViewGroup) {
        val btnClose = container.findViewById<ImageView>(R.id.closeAd)
        btnClose.setOnClickListener { view ->
            closeNativeAd(nativeAd, view)
        }
    }

    private fun closeNativeAd(nativeAd: BaseAd, view: View) {
        (nativeAd as TPNativeAd).dismiss()
    }

    /**
     * Example: ["a", "", "b"] builds two MixAdInfo entries for "a" and "b"; an empty list returns
     * emptyList without calling handleMix.
     */
    private fun buildMixAdInfos(list: List<String>): List<MixAdInfo> {
        if (list.isNotEmpty()) {
            val mixIdList = mutableListOf<MixAdInfo>()
            list.forEach {
                if (it.isNotEmpty()) {
                    val info = MixAdInfo()
                    info.setAdUnitId(it)
                    mixIdList.add(info)
                }
            }
            // The order of the returned list decides the winner; mode 2 takes its first entry.
            return TPResult().handleMix(mixIdList)
        }
        return emptyList()
    }

    /**
     * Built fresh by each showBannerAd call, which replaces any earlier listener on the banner.
     */
    class BannerAdCallback(private val callback: () -> Unit) : BaseAd.AdListener {
        override fun onAdPaid(type: AdPlatformType, data: AdData?) {
            // Runs for every paid event on any platform, before the TradPlus check.
            callback.invoke()
            if (type == AdPlatformType.TRADPLUS) {
                val params = HashMap<String, Any>().apply {
                    put("xlaOjC", data?.adSourceId() ?: "")
                    put("OvipcV", data?.adSourceName() ?: "")
                    put("ZyF3my", AdKindType.BANNER.description)
                    put("ad_type", AdSceneType.PLAYLET_BANNER.value)
                    put("9pk6rX", AdPlatformType.TRADPLUS.value)
                    // Banner reports never carry the current videoId; the video field is fixed at
                    // 0.
                    put("7m0loO", 0)
                }
                TheRouter.get(IAdContract::class.java)?.trackEvent("AdPaid", params) { success ->
                    onPaidResult(success)
                }
            }

        }

        override fun onAdLoaded(type: AdPlatformType, data: AdData?) {
        }

        override fun onAdClosed(type: AdPlatformType, data: AdData?) {
        }

        override fun onAdClicked(type: AdPlatformType, data: AdData?) {
        }

        override fun onAdShown(type: AdPlatformType, data: AdData?) {
        }

        override fun onAdFailed(type: AdPlatformType, error: String?, data: AdData?) {
        }

        private fun onPaidResult(success: Boolean) {
        }
    }

    fun showBannerAd(bannerContainer: ViewGroup?, adViewHeightCallBack: () -> Unit) {
        // The container is only null-checked; the banner was already bound to its container at
        // load time.
        if (bannerContainer == null) return
        bannerAd?.setAdListener(BannerAdCallback(adViewHeightCallBack))
        bannerAd?.show()
    }

    /*
    * 销毁所有广告
    * */
    fun destroyAll() {
        // The lists keep their entries after destroy.
        bannerAd?.destroy()
        interstitialAds.forEach { it.destroy() }
        mediaAds.forEach { it.destroy() }
    }

    /*
    * 关闭正在显示的广告
    * */
    fun closeShowingAds() {
        val showingAdList = mutableListOf<BaseAd>()
        // Collects showing ads first and hides them in a second pass; types other than TPNativeAd
        // and TPMediaVideoAd count as not showing.
        mediaAds.forEach {
            val isShowing = (it as? TPNativeAd)?.isShowing()
                ?: (it as? TPMediaVideoAd)?.isShowing() ?: false
            if (isShowing) {
                showingAdList.add(it)
            }
        }
        showingAdList.forEach {
            //如果广告正在显示，隐藏它
            if (it is TPNativeAd) {
                it.dismiss()
            } else if (it is TPMediaVideoAd) {
                it.release()
            }
        }
    }

    /**
     * Affects only reports sent after this call.
     */
    fun setVideoId(videoId: String) {
        this.videoId = videoId
    }

    /**
     * 加载广告
     *
     * @param adInfoList 广告信息列表
     * @param context 上下文
     * @param bannerContainer Banner广告容器
     * @param playerContainer 播放器广告容器
     * @param pauseContainer 暂停广告容器
     */
    fun loadAds(
        adInfoList: List<AdGroup>,
        context: AppCompatActivity,
        bannerContainer: ViewGroup?,
        playerContainer: ViewGroup?,
        pauseContainer: ViewGroup?
    ) {
        // Must run before any show method, since the pools are empty until this fills them.
        activityRef = WeakReference(context)
        for (group in adInfoList) {
            // The scene is compared as a string with each AdScene location; groups with any other
            // scene are skipped.
            when (group.scene.toString()) {
                AdScene.PLAY_START.location -> {
                    loadInterstitialAds(group, playerContainer)
                }

                AdScene.PLAY_BANNER.location -> {
                    loadBannerAd(group, bannerContainer)
                }

                AdScene.PLAY_PAUSE2.location -> {
                    // Note the argument order: native items get playerContainer and media video
                    // items get pauseContainer.
                    loadMediaAndNativeAds(group, playerContainer, pauseContainer)
                }
            }
        }
    }

    /**
     * 展示全屏方图
     */
    fun showMediaAd() {
        // 优先展示首个广告：如果首个广告已准备好，则立即展示
        val primaryAd = mediaAds.firstOrNull()
        // A ready primary always wins and the method returns, even if it is a native ad of a type
        // that shows nothing.
        if (primaryAd != null && primaryAd.isReady()) {
            // The primary native ad uses layout 0 in showWithCallback, while backups use the popup
            // container layout.
            if (primaryAd is MediaVideoAd) {
                primaryAd.show()
            } else if (primaryAd is NativeAd) {
                when (primaryAd) {
                    is TPNativeAd -> primaryAd.showWithCallback(0) { nativeContainer ->
                        bindNativeCloseButton(primaryAd, nativeContainer)
                    }
                }
            }
            return
        }
        // 主广告未准备好时，寻找第一个已加载好的备用广告展示（从索引1开始遍历）
        for (i in 1..<mediaAds.size) {
            // Example: [A not ready, B ready, C ready] shows B and leaves C untouched; with no
            // ready ad nothing happens.
            val backupAd = mediaAds[i]
            if (backupAd.isReady()) {
                if (backupAd is MediaVideoAd) {
                    backupAd.show()
                } else if (backupAd is NativeAd) {
                    when (backupAd) {
                        is TPNativeAd -> backupAd.showWithCallback(R.layout.original_ad_popup_container) { backupContainer ->
                            // 绑定关闭按钮点击事件（关闭当前备用广告）
                            bindBackupCloseButton(backupAd, backupContainer)
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * 展示插页广告
     * 支持三种策略：轮询展示、聚合策略、瀑布流展示
     */
    fun showInterstitialAd(closeAdCallback: () -> Unit) {
        // The stored callback is left untouched when the pool is empty.
        if (interstitialAds.size == 0) return
        this.closeAdCallback = closeAdCallback
        when (displayMode) {
            // 模式1：轮询展示（按照设定的频率依次展示不同广告）
            1 -> {
                // 检查是否达到轮询限制阈值
                if (adCount >= rotateLimit) {
                    // 切换到下一个广告（循环取模确保索引不越界）
                    currentIndex = (currentIndex + 1) % interstitialAds.size
                    // Example with limit 3 and two ads: calls 1–3 show index 0; call 4 sees
                    // adCount 3, moves to (0+1)%2 = 1 and resets the count, which then rises to 1
                    // after the show.
                    adCount = 0  // 重置计数器
                }
                LogUtil.log("MultipleAdUtil  -->ROTATE currentIndex=$currentIndex|| AdCount=$adCount")
                // 展示当前索引对应的广告
                showAd(interstitialAds[currentIndex])
                // Counted after showAd even if showAd did nothing.
                adCount++
            }

            // 模式2：聚合策略（按照聚合平台的胜出规则展示）
            2 -> {
                if (adUnitIds.isNotEmpty()) {
                    // Rebuilt from all stored ids on every call; the winner comes from handleMix.
                    val list = buildMixAdInfos(adUnitIds)
                    // 取吐出去的第一个广告作为胜出
                    val predict = list.firstOrNull()
                    if (predict != null) {
                        // 拿到胜出广告位对应的广告
                        val winAdId = predict.getAdUnitId()
                        // Ids without a matching loaded ad give null and nothing is shown.
                        val ad = interstitialAds.firstOrNull { it.adUnitId() == winAdId }
                        ad?.let {
                            showAd(it)
                        }
                    }
                }
            }

            // 模式3：瀑布流展示（按优先级依次尝试展示，不轮询）
            3 -> {
                // 瀑布流展示：第一个广告优先，其他广告作为备份
                // 优先展示首个广告：如果首个广告已准备好，则立即展示
                val primaryAd = interstitialAds.firstOrNull()
                // Unlike mode 1, this does not move currentIndex or adCount.
                if (primaryAd != null && primaryAd.isReady()) {
                    showAd(primaryAd)
                    return
                }
                // 主广告未准备好时，寻找第一个已加载好的备用广告展示（从索引1开始遍历）
                for (i in 1..<interstitialAds.size) {
                    // Readiness is checked in list order, so the lowest-index ready backup is
                    // shown.
                    val backupAd = interstitialAds[i]
                    if (backupAd.isReady()) {
                        showAd(backupAd)
                        return
                    }
                }
            }
        }
    }

    /**
     * 根据广告类型展示不同广告
     * @param ad 广告对象（插页或原生广告）
     */
    private fun showAd(ad: Any) {
        // Takes Any; objects that are neither InterstitialAd nor NativeAd are ignored without
        // logging.
        when (ad) {
            // 如果是插页广告，直接展示
            is InterstitialAd -> {
                LogUtil.log("MultipleAdUtil --->show InterstitialAdUtil")
                // Interstitials need the live activity; if it has been collected the show is
                // skipped.
                activity?.let { ad.show(it) }
            }

            // 如果是原生广告，需要指定容器布局并展示
            is NativeAd -> {
                LogUtil.log("MultipleAdUtil --->show NativeAdUtil")
                // Native ads in the interstitial pool are shown with the main ad container layout.
                ad.show(
                    R.layout.main_ad_container
                )
            }
        }
    }
}
